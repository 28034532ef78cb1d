package seldetra.api.response.ServicioCotizacion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One particular data item of a quotation payload, as returned under "datosParticulares".
 */
public class PayLoadDatosParticularesTitular {

    @SerializedName("descripcion")
    @Expose
    private String descripcion;

    public String getDescripcion() {
        return descripcion;
    }
}
