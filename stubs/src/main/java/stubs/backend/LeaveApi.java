package stubs.backend;

/** The backend stand-in's leave management calls. */
final class LeaveApi {
    private LeaveApi() {}

    static void register(Backend b) {
    }
}
