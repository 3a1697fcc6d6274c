package stubs.backend;

/** The backend stand-in's substitute lessons and official documents calls. */
final class ReplaceDispatchApi {
    private ReplaceDispatchApi() {}

    static void register(Backend b) {
    }
}
