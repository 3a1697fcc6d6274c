package stubs.backend;

/** The backend stand-in's test scores calls. */
final class ScoreApi {
    private ScoreApi() {}

    static void register(Backend b) {
    }
}
