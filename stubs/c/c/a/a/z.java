// Stand-in for Play Billing 3.x's internal BillingResults: the fixed results the client reports
// (0 OK, -1 service disconnected, -2 feature not supported, -3 timeout, 3 billing unavailable,
// 5 developer error, 6 error).
package c.c.a.a;

public class z {
    public static final y c_4 = result(3, "Billing service unavailable on device.");
    public static final y d = result(5, "Client is already in the process of connecting to billing service.");
    public static final y f = result(5, "SKU type can't be empty.");
    public static final y g = result(-2, "Client does not support extra params.");
    public static final y i = result(6, "An internal error occurred.");
    public static final y j = result(5, "SKU can't be null.");
    public static final y k = result(5, "SKU type can't be null.");
    public static final y l = result(0, "");
    public static final y m = result(-1, "Service connection is disconnected.");
    public static final y n = result(-3, "Timeout communicating with service.");
    public static final y o = result(-2, "Client does not support subscriptions.");
    public static final y p = result(-2, "Client does not support subscriptions update.");

    private static y result(int responseCode, String debugMessage) {
        y.b_2 builder = y.a();
        builder.a = responseCode;
        builder.b = debugMessage;
        return builder.a();
    }
}
