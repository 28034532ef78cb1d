package seldetra.api.response.ServicioFraccionamiento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Base financing plan: its identifier plus the list of installments.
 */
public class PayLoadPlanFraccionamientoBase {

    /**
     * The field is named getGiroFinanciamiento, hence the doubled getGetGiroFinanciamiento
     * accessor; the JSON key is "prvGiroFinanciamiento".
     */
    @SerializedName("prvGiroFinanciamiento")
    @Expose
    private List<PayLoadFraccionamientoGiro> getGiroFinanciamiento;

    /**
     * Kept as String here, while the request sends idePlanFinanciamiento as an int.
     */
    @SerializedName("ideFinanciamiento")
    @Expose
    private String ideFinanciamiento;

    public String getIdeFinanciamiento() {
        return ideFinanciamiento;
    }

    public void setIdeFinanciamiento(String ideFinanciamiento) {
        this.ideFinanciamiento = ideFinanciamiento;
    }

    public List<PayLoadFraccionamientoGiro> getGetGiroFinanciamiento() {
        return getGiroFinanciamiento;
    }

    public void setGetGiroFinanciamiento(List<PayLoadFraccionamientoGiro> getGiroFinanciamiento) {
        this.getGiroFinanciamiento = getGiroFinanciamiento;
    }
}
