/*
 * Gson model of one "prvGiroFinanciamiento" entry, holding only mtoGiro. It is a primitive double,
 * so it stays 0.0 when the key is missing.
 */
package seldetra.api.response.ServicioFraccionamiento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayLoadFraccionamientoGiro {

    @SerializedName("mtoGiro")
    @Expose
    private double mtoGiro;

    public double getmtoGiro() {
        return mtoGiro;
    }
    public void setmtoGiro(double mtoGiro) {
        this.mtoGiro = mtoGiro;
    }
}
