package stubs.backend;

/** The backend stand-in's dormitory calls. */
final class DormitoryApi {
    private DormitoryApi() {}

    static void register(Backend b) {
    }
}
