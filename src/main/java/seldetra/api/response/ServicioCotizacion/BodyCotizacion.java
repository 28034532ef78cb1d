/*
 * Gson model of a response root. The "payload" array becomes a list of PayLoadCotizacion and
 * "status" becomes one StatusCotizacion. Gson binds by field, so the getter names play no part in
 * the mapping.
 */
package seldetra.api.response.ServicioCotizacion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BodyCotizacion {


    @SerializedName("payload")
    @Expose
    private List<PayLoadCotizacion> payload;

    @SerializedName("status")
    @Expose
    private StatusCotizacion status;

    public List<PayLoadCotizacion> getPayload() {
        return payload;
    }

    public void setPayload(List<PayLoadCotizacion> payload) {
        this.payload = payload;
    }

    public StatusCotizacion getStatusCotizacion() {
        return status;
    }

    public void setStatusCotizacion(StatusCotizacion status) {
        this.status = status;
    }

}
