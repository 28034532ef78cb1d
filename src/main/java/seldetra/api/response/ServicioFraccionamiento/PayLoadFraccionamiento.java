/*
 * Gson model of one element of the response "payload" array. It holds the transaction id, the net
 * premium, and the "plan" object that contains the financiamiento list.
 */
package seldetra.api.response.ServicioFraccionamiento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayLoadFraccionamiento {

    @SerializedName("ideTransaccion")
    @Expose
    private String ideTransaccionCotizacion;
    /**
     * Held as a String, unlike the double primaNeta in PayLoadFinanciamiento, so arithmetic needs
     * Double.parseDouble first.
     */
    @SerializedName("primaNeta")
    @Expose
    private String primaNetaCotizacion;
    @SerializedName("plan")
    @Expose
    private PlanFraccionamiento planFraccionamiento;

    public String getIdeTransaccionCotizacion() {
        return ideTransaccionCotizacion;
    }

    public void setIdeTransaccionCotizacion(String ideTransaccionCotizacion) {
        this.ideTransaccionCotizacion = ideTransaccionCotizacion;
    }

    public String getPrimaNetaCotizacion() {
        return primaNetaCotizacion;
    }

    public void setPrimaNetaCotizacion(String primaNetaCotizacion) {
        this.primaNetaCotizacion = primaNetaCotizacion;
    }

    public PlanFraccionamiento getPlanFraccionamiento() {
        return planFraccionamiento;
    }

    public void setPlanFraccionamiento(PlanFraccionamiento planFraccionamiento) {
        this.planFraccionamiento = planFraccionamiento;
    }
}
