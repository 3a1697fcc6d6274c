package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Stands in for the school's files on its server (/file/...), part of the backend stand-in: the user agreement and privacy policy texts the app shows. */
final class SchoolFileApi {
    private SchoolFileApi() {}

    private static final Map<String, String> TEXTS = Map.of(
            "示例学院-用户协议.txt", "示例学院用户协议\n\n本应用供本校师生办理校内事务。请使用本人账号登录，妥善保管密码，"
                    + "不得借用他人账号或提交虚假信息。学校可根据工作需要调整应用功能。",
            "示例学院-隐私协议政策.txt", "示例学院隐私政策\n\n本应用仅收集办理校内事务所需的信息（账号、姓名、所在部门，"
                    + "经您授权的位置与存储），只用于校内办公，不向第三方提供。");

    static void register(Backend b) {
        b.open("GET /file/{name}", r -> {
            String text = TEXTS.get(r.pathParam("name"));
            if (text == null) throw new Backend.Fail("404", "文件不存在");
            return new Backend.Raw(null, text.getBytes(StandardCharsets.UTF_8), "text/plain;charset=UTF-8");
        });
    }
}
