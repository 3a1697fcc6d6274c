package stubs.backend;

/** Stands in for the school's files on its server (/file/...), part of the backend stand-in: the user agreement and privacy policy texts the app shows (seed files in file/ beside data.json). */
final class SchoolFileApi {
    private SchoolFileApi() {}

    static void register(Backend b) {
        b.open("GET /file/{name}", r -> new Backend.Raw(null, FileCalendarApi.resource("file/", r.pathParam("name")).bytes(), "text/plain;charset=UTF-8"));
    }
}
