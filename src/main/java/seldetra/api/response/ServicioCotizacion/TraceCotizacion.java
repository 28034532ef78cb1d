package seldetra.api.response.ServicioCotizacion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TraceCotizacion {

    /**
     * Any key absent from the response leaves its field null.
     */
    @SerializedName("traceId")
    @Expose
    private String traceId;

    @SerializedName("consumerId")
    @Expose
    private String consumerId;

    @SerializedName("serviceId")
    @Expose
    private String serviceId;

    @SerializedName("moduleId")
    @Expose
    private String moduleId;

    @SerializedName("channelCode")
    @Expose
    private String channelCode;

    /**
     * Kept as raw text and never parsed into a date type here, so comparing two values compares
     * strings.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    @SerializedName("copyright")
    @Expose
    private String copyright;


    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getconsumerId() {
        return consumerId;
    }

    public void setconsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getserviceId() {
        return serviceId;
    }

    public void setserviceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getmoduleId() {
        return moduleId;
    }

    public void setmoduleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getchannelCode() {
        return channelCode;
    }

    public void setchannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String gettimestamp() {
        return timestamp;
    }

    public void settimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getcopyright() {
        return copyright;
    }

    public void setcopyright(String copyright) {
        this.copyright = copyright;
    }

}
