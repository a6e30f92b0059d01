// Stand-in for Play Billing 3.x's BillingResult: a = response code, b = debug message; a() = newBuilder().
package c.c.a.a;

public class y {
    public int a;
    public String b;

    public static b_2 a() {
        return new b_2();
    }

    // Stand-in for BillingResult.Builder: a = response code, b = debug message; a() = build().
    public static class b_2 {
        public int a;
        public String b;

        public y a() {
            y result = new y();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
