/*
 * Gson model of one "planificadorFinancieroBase" entry. It holds an ideFinanciamiento string and
 * the list read from "prvGiroFinanciamiento", where each element is a single mtoGiro amount.
 */
package seldetra.api.response.ServicioFraccionamiento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayLoadPlanFraccionamientoBase {

    /**
     * Stays null, not an empty list, when the key is absent, so loops over getGiroFinanciamiento
     * need a null check.
     */
    @SerializedName("prvGiroFinanciamiento")
    @Expose
    private List<PayLoadFraccionamientoGiro> giroFinanciamiento;

    @SerializedName("ideFinanciamiento")
    @Expose
    private String ideFinanciamiento;

    public String getIdeFinanciamiento() {
        return ideFinanciamiento;
    }

    public void setIdeFinanciamiento(String ideFinanciamiento) {
        this.ideFinanciamiento = ideFinanciamiento;
    }

    public List<PayLoadFraccionamientoGiro> getGiroFinanciamiento() {
        return giroFinanciamiento;
    }

    public void setGiroFinanciamiento(List<PayLoadFraccionamientoGiro> giroFinanciamiento) {
        this.giroFinanciamiento = giroFinanciamiento;
    }
}
