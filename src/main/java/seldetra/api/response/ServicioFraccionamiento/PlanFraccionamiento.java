package seldetra.api.response.ServicioFraccionamiento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Plan block holding the list of financing options under "financiamiento".
 */
public class PlanFraccionamiento {
    /**
     * The capitalised field name does not matter to Gson, which uses the annotated key.
     */
    @SerializedName("financiamiento")
    @Expose
    private List<PayLoadFinanciamiento> Financiamiento;

    public List<PayLoadFinanciamiento> getFinanciamiento() {
        return Financiamiento;
    }

    public void setFinanciamiento(List<PayLoadFinanciamiento> financiamiento) {
        Financiamiento = financiamiento;
    }
}
