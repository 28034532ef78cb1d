/*
 * Gson model of one element of the "financiamiento" array. It holds three premium amounts, the
 * fechaInicio and fechaFinal strings, and a list read from "planificadorFinancieroBase" whose
 * elements carry giro entries.
 */
package seldetra.api.response.ServicioFraccionamiento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayLoadFinanciamiento {

    /**
     * Gson matches on the annotation value, not the field name. The field can be renamed as long
     * as the annotation keeps the "planificadorFinancieroBase" key.
     */
    @SerializedName("planificadorFinancieroBase")
    @Expose
    private List<PayLoadPlanFraccionamientoBase> financiamientoBase;

    /**
     * A primitive double, so a missing or null key leaves 0.0. An absent premium therefore cannot
     * be told apart from a real zero; the same applies to primaNeta and primaBruta.
     */
    @SerializedName("primaAhorro")
    @Expose
    private double primaAhorro;

    @SerializedName("primaNeta")
    @Expose
    private double primaNeta;

    @SerializedName("primaBruta")
    @Expose
    private double primaBruta;

    @SerializedName("fechaInicio")
    @Expose
    private String fechaInicio;

    @SerializedName("fechaFinal")
    @Expose
    private String fechaFinal;

    public double getPrimaAhorro() {
        return primaAhorro;
    }

    public void setPrimaAhorro(double primaAhorro) {
        this.primaAhorro = primaAhorro;
    }

    public double getPrimaNeta() {
        return primaNeta;
    }

    public void setPrimaNeta(double primaNeta) {
        this.primaNeta = primaNeta;
    }

    public double getPrimaBruta() {
        return primaBruta;
    }

    public void setPrimaBruta(double primaBruta) {
        this.primaBruta = primaBruta;
    }

    public String getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(String fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public String getFechaFinal() {
        return fechaFinal;
    }

    public void setFechaFinal(String fechaFinal) {
        this.fechaFinal = fechaFinal;
    }

    public List<PayLoadPlanFraccionamientoBase> getFinanciamientoBase() {
        return financiamientoBase;
    }

    public void setFinanciamientoBase(List<PayLoadPlanFraccionamientoBase> financiamientoBase) {
        this.financiamientoBase = financiamientoBase;
    }
}
