/*
 * Gson model of the "plan" object in the fraccionamiento response. It only wraps the
 * "financiamiento" array, which is null rather than empty when the key is missing.
 */
package seldetra.api.response.ServicioFraccionamiento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanFraccionamiento {
    @SerializedName("financiamiento")
    @Expose
    private List<PayLoadFinanciamiento> financiamiento;

    public List<PayLoadFinanciamiento> getFinanciamiento() {
        return financiamiento;
    }

    public void setFinanciamiento(List<PayLoadFinanciamiento> financiamiento) {
        this.financiamiento = financiamiento;
    }
}
