package stubs.backend;

/** The backend stand-in's credits, make-up exam approval and teaching evaluation calls. */
final class CreditExamApi {
    private CreditExamApi() {}

    static void register(Backend b) {
    }
}
