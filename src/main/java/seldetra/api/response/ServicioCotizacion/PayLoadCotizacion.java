/*
 * Gson model of one element of the response "payload" array. It holds the transaction id as a
 * String, a nested "plan" object, and a "datosParticulares" array of
 * PayLoadDatosParticularesTitular.
 */
package seldetra.api.response.ServicioCotizacion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayLoadCotizacion {

    @SerializedName("ideTransaccion")
    @Expose
    private String ideTransaccion;

    @SerializedName("plan")
    @Expose
    private PlanPayload plan;

    /**
     * Gson leaves this null, not an empty list, when the key is missing from the JSON. The same
     * holds for plan and ideTransaccion, so callers check each one before use.
     */
    @SerializedName("datosParticulares")
    @Expose
    private List<PayLoadDatosParticularesTitular> datosParticulares;


    public List<PayLoadDatosParticularesTitular> getDatosParticulares() {
        return datosParticulares;
    }

    public void setDatosParticulares(List<PayLoadDatosParticularesTitular> datosParticulares) {
        this.datosParticulares = datosParticulares;
    }

    public String getIdeTransaccion() {
        return ideTransaccion;
    }

    public void setIdeTransaccion(String ideTransaccion) {
        this.ideTransaccion = ideTransaccion;
    }

    public PlanPayload getPlan() {
        return plan;
    }

    public void setPlan(PlanPayload plan) {
        this.plan = plan;
    }


}
