/*
 * Gson root for the response to the fraccionamiento request. "status" maps to
 * StatusFraccionamiento and "payload" to a list of PayLoadFraccionamiento. Each element nests
 * plan, then financiamiento, then planificadorFinancieroBase, then prvGiroFinanciamiento.
 */
package seldetra.api.response.ServicioFraccionamiento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BodyFraccionamiento {

    @SerializedName("status")
    @Expose
    private StatusFraccionamiento status;

    @SerializedName("payload")
    @Expose
    private List<PayLoadFraccionamiento> payload;

    public StatusFraccionamiento getStatus() {
        return status;
    }

    public void setStatus(StatusFraccionamiento status) {
        this.status = status;
    }

    public List<PayLoadFraccionamiento> getPayload() {
        return payload;
    }

    public void setPayload(List<PayLoadFraccionamiento> payload) {
        this.payload = payload;
    }
}
