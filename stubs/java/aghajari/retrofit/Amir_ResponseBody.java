// Replacement for the aghajari Retrofit library's response body: the reply text, read once and kept.
package aghajari.retrofit;

public class Amir_ResponseBody {
    private final String body;

    public Amir_ResponseBody(String body) {
        this.body = body;
    }

    public String getString() {
        return body;
    }
}
