package seldetra.api.response.ServicioFraccionamiento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayLoadFraccionamiento {

    @SerializedName("ideTransaccion")
    @Expose
    private String ideTransaccionCotizacion;
    /**
     * Here "primaNeta" is a String, while the financing entry holds primaNeta as a double, so
     * numeric use needs parsing.
     */
    @SerializedName("primaNeta")
    @Expose
    private String primaNetaCotizacion;
    /**
     * The field name matches its type name; the getter and setter handle the casing.
     */
    @SerializedName("plan")
    @Expose
    private PlanFraccionamiento PlanFraccionamiento;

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
        return PlanFraccionamiento;
    }

    public void setPlanFraccionamiento(PlanFraccionamiento planFraccionamiento) {
        PlanFraccionamiento = planFraccionamiento;
    }
}
