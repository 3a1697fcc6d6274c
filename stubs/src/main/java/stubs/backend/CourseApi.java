package stubs.backend;

/** The backend stand-in's timetables and course changes calls. */
final class CourseApi {
    private CourseApi() {}

    static void register(Backend b) {
    }
}
