/* Stand-in: R8-outlined string concatenation helpers under the app's name. */
package unnamed;

public final class StringConcat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
