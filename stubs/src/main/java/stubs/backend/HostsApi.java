package stubs.backend;

/** The backend stand-in's outside hosts (uni-app versions, IM, video) calls. */
final class HostsApi {
    private HostsApi() {}

    static void register(Backend b) {
    }
}
