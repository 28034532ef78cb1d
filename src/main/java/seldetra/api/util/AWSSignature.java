package seldetra.api.util;

/**
 * Holds the request payload that the steps print before sending it.
 */
public class AWSSignature {

    /**
     * Null until setPayload is called.
     */
    private String payload;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
