package stubs.backend;

/** The backend stand-in's attendance calls. */
final class AttendanceApi {
    private AttendanceApi() {}

    static void register(Backend b) {
    }
}
