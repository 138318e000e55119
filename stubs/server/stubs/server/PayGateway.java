// Stand-in for the payment gateway behind the app's pay page (ui/pay/PayUrlBuilder's address,
// "basePay/pay.e", and ApiClient.getTradeResult's "basePay/tradeResult.e"). It records each trade
// whose sign checks out and answers unpaid; only a test's own call to markPaid makes a trade paid.
// Served by StubServer.
package stubs.server;

import com.es.ohcartoon.constant.OhConstants;
import com.es.ohcartoon.util.SignUtils;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records trades from the pay page and tells whether each was paid.
 */
public class PayGateway {

    /** Gateways of the running servers, for the static markPaid. */
    private static final List<PayGateway> LIVE = new ArrayList<>();

    /** One trade as the pay page was asked for it. */
    public static class Trade {
        public String tradeId;
        public String mobile;
        public String amount;
        /** The pay page's address, answered by tradeResult as info.url. */
        public String url;
        public boolean paid;
        /** Set once payNotify or memberPayNotify has credited it. */
        public boolean credited;
    }

    private final StubServer server;
    private final Map<String, Trade> trades = new LinkedHashMap<>();

    PayGateway(StubServer server) {
        this.server = server;
    }

    static void register(PayGateway gateway) {
        synchronized (LIVE) {
            LIVE.add(gateway);
        }
    }

    static void unregister(PayGateway gateway) {
        synchronized (LIVE) {
            LIVE.remove(gateway);
        }
    }

    /** Marks a recorded trade of a running server paid; false when no server recorded it. */
    public static boolean markPaid(String tradeId) {
        synchronized (LIVE) {
            for (PayGateway gateway : LIVE) {
                synchronized (gateway) {
                    Trade trade = gateway.trades.get(tradeId);
                    if (trade != null) {
                        trade.paid = true;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public synchronized Trade trade(String tradeId) {
        return trades.get(tradeId);
    }

    /** The id of the last recorded trade, or null. */
    public synchronized String lastTradeId() {
        String last = null;
        for (String id : trades.keySet()) last = id;
        return last;
    }

    /** Credits (once) a paid trade of that mobile and amount; false when there is none left. */
    synchronized boolean takePaid(String mobile, BigDecimal amount) {
        for (Trade t : trades.values()) {
            if (t.paid && !t.credited && t.mobile.equals(mobile) && amount.compareTo(StubServer.decimal(t.amount)) == 0) {
                t.credited = true;
                return true;
            }
        }
        return false;
    }

    void handle(HttpExchange ex, String path) throws IOException {
        String rawQuery = ex.getRequestURI().getRawQuery();
        Map<String, String> q = StubServer.query(rawQuery);
        int status = 200;
        String page;
        synchronized (this) {
            switch (path) {
                case "basePay/pay.e":
                    String problem = payProblem(q);
                    if (problem != null) {
                        status = 400;
                        page = html("支付失败", problem);
                    } else {
                        page = payPage(record(q, server.url() + path + "?" + rawQuery), q.get("returnUrl"));
                    }
                    break;
                case "basePay/tradeResult.e":
                    Trade trade = trades.get(q.get("tradeId"));
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("name", trade != null && trade.paid ? "paid" : "unpaid");
                    if (trade != null) answer.put("info", Collections.singletonMap("url", trade.url));
                    StubServer.send(ex, 200, "application/json; charset=utf-8", server.json(answer));
                    return;
                case "basePay/return.e":
                    Trade returned = trades.get(q.get("tradeId"));
                    page = html("支付结果", "订单 " + escape(String.valueOf(q.get("tradeId"))) + "："
                            + (returned != null && returned.paid ? "已支付 (paid)" : "未支付 (unpaid)"));
                    break;
                default:
                    status = 404;
                    page = html("404", "no such path: " + escape(path));
            }
        }
        StubServer.send(ex, status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Takes "sign" out of q and checks it (SignUtils over all other parameters with
     * OhConstants.PAY_SIGN_KEY) and the trade's parameters; null when all is right.
     */
    private static String payProblem(Map<String, String> q) {
        String sign = q.remove("sign");
        if (sign == null || !sign.equalsIgnoreCase(SignUtils.sign(q, OhConstants.PAY_SIGN_KEY))) return "签名错误";
        String tradeId = q.get("tradeId");
        BigDecimal amount = StubServer.decimal(String.valueOf(q.get("amount")));
        if (StubServer.isEmpty(q.get("mobile")) || tradeId == null || !tradeId.matches("\\d+")
                || amount == null || amount.signum() <= 0) {
            return "订单参数不正确";
        }
        return null;
    }

    /** The trade of q's tradeId, recorded on its first request. */
    private Trade record(Map<String, String> q, String url) {
        Trade trade = trades.get(q.get("tradeId"));
        if (trade == null) {
            trade = new Trade();
            trade.tradeId = q.get("tradeId");
            trade.mobile = q.get("mobile");
            trade.amount = q.get("amount");
            trade.url = url;
            trades.put(trade.tradeId, trade);
        }
        return trade;
    }

    /** The trade's state, with a link back to returnUrl?tradeId= (this server's return page when none is given). */
    private String payPage(Trade trade, String returnUrl) {
        String back = StubServer.isEmpty(returnUrl) ? server.url() + "basePay/return.e" : returnUrl;
        return html("支付", "订单 " + trade.tradeId + "，手机 " + escape(trade.mobile) + "，金额 "
                + escape(trade.amount) + " 元：" + (trade.paid ? "已支付 (paid)" : "未支付 (unpaid)")
                + "</p><p><a id=\"return\" href=\"" + escape(back) + "?tradeId=" + trade.tradeId + "\">返回应用</a>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><p>"
                + body + "</p></body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
