/*
 * Gson model of the nested "plan" object, with the keys idePlan, primaNeta and idpMoneda.
 */
package seldetra.api.response.ServicioCotizacion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanPayload {


    @SerializedName("idePlan")
    @Expose
    private String idePlan;

    /**
     * A boxed Double, so a missing key leaves null rather than 0.0. Unboxing that null into a
     * double throws a NullPointerException.
     */
    @SerializedName("primaNeta")
    @Expose
    private Double primaNeta;

    @SerializedName("idpMoneda")
    @Expose
    private String idpMoneda;


    public String getIdpMoneda() {
        return idpMoneda;
    }

    public void setIdpMoneda(String idpMoneda) {
        this.idpMoneda = idpMoneda;
    }

    public String getIdePlan() {
        return idePlan;
    }

    public void setIdePlan(String idePlan) {
        this.idePlan = idePlan;
    }

    public Double getPrimaNeta() {
        return primaNeta;
    }

    public void setPrimaNeta(Double primaNeta) {
        this.primaNeta = primaNeta;
    }


}
