// Stand-in for the app's backend server (not reachable here): the H5 pages under its h5_link that the app opens.
package server;

/**
 * One plain page per path the app opens under {@code <base>/h5/} (see the app's PrivacyAgreements
 * and the invite links): a title and a line of text. The invite page asks the app's JS bridge
 * ({@code android}, registered by H5Activity) for the invite code, shows it, and shares the
 * download link or the poster through the bridge.
 */
final class H5Pages {
    private H5Pages() {
    }

    /** The page at a path under h5/, or null when there is none. */
    static String page(String path) {
        String[] p = path.split("/");
        switch (path) {
            case "agreement/user": return plain("用户协议", "使用本应用即表示您同意本协议的全部条款。");
            case "agreement/privacy": return plain("隐私政策", "我们只为提供服务收集和使用您的信息。");
            case "agreement/children": return plain("儿童个人信息保护政策", "本应用不向未满18周岁的用户提供服务。");
            case "agreement/vip": return plain("会员服务协议", "会员权益自开通之日起生效，到期后需续费。");
            case "share": return plain("分享有礼", "分享海报给好友，即可获得免费私聊次数。");
            case "friends/invite": return INVITE;
            default:
        }
        if (p.length == 3 && p[0].equals("pay")) {
            return plain("支付", "订单：" + escape(p[1]) + "（" + (p[2].equals("2") ? "会员" : "金币") + "），请在应用内完成支付。");
        }
        if (p.length == 3 && p[0].equals("friends") && p[1].equals("download")) {
            return plain("下载应用", "好友邀请码：" + escape(p[2]) + "，下载后注册时填写。");
        }
        return null;
    }

    private static String plain(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static final String INVITE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请好友</title></head><body>"
            + "<h1>邀请好友</h1><p>我的邀请码：<b id=\"code\"></b></p>"
            + "<button onclick=\"android.shareLink(downloadLink())\">分享链接</button>"
            + "<button onclick=\"android.sharePoster(inviteCode, downloadLink())\">分享海报</button>"
            + "<script>\n"
            + "var inviteCode = '';\n"
            + "function downloadLink() { return location.href.replace(/\\/friends\\/invite.*$/, '/friends/download/') + inviteCode; }\n"
            + "function callH5(result) {\n"
            + "  if (result.apiName != 'GetInviteCode' || !result.success) return;\n"
            + "  var data = typeof result.data == 'string' ? JSON.parse(result.data) : result.data;\n"
            + "  inviteCode = data.code;\n"
            + "  document.getElementById('code').textContent = inviteCode;\n"
            + "}\n"
            + "android.getDataByUrl('{}', 'GetInviteCode');\n"
            + "</script></body></html>";
}
