package stubs.backend;

/** The backend stand-in's student leave calls. */
final class StudentLeaveApi {
    private StudentLeaveApi() {}

    static void register(Backend b) {
    }
}
