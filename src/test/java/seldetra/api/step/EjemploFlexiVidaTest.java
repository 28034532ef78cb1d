/*
 * Runs a whole FlexiVida flow under Serenity against ServicioStub: a quotation whose prima neta,
 * currency and particular data are read back, then a financing request for the transaction id the
 * quote returned. The stub is started once before the class and stopped after it. Each step is
 * called in order: choose the service, connect, process the response, then read values. Expected
 * amounts are derived from the stub's public rate constants rather than written as literals.
 */
package seldetra.api.step;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.time.LocalDate;

import net.serenitybdd.junit.runners.SerenityRunner;
import net.thucydides.core.annotations.Steps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import seldetra.api.request.ServicioCotizacion.CotizacionFlexiVida;
import seldetra.api.request.ServicioFraccionamiento.FraccionamientoFlexiVida;
import seldetra.stubs.ServicioStub;

/**
 * The way the steps are used: a FlexiVida quote, then its financing, against the stand-in that
 * servicios.properties points at.
 */
@RunWith(SerenityRunner.class)
public class EjemploFlexiVidaTest {

    /**
     * The twenty codes and twenty names pair by index with the twenty descriptions built below.
     * The first pair, SUMA_ASEGURADA, is the one the stub multiplies by TASA_PRIMA.
     */
    static final String CODIGOS = "1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1";
    static final String NOMBRES = "SUMA_ASEGURADA,EDAD,SEXO,FUMADOR,PESO,TALLA,PROFESION,ACTIVIDAD,DEPORTE,INGRESOS,"
            + "PLAZO,PERIODO_PAGO,FRECUENCIA,BENEFICIARIOS,COBERTURA,DEVOLUCION,INDEMNIZACION,MONEDA_RENTA,TIPO_RENTA,CANAL";

    private static ServicioStub servicio;

    @Steps
    CotizacionStep cotizacionStep;

    @Steps
    FraccionamientoStep fraccionamientoStep;

    @BeforeClass
    public static void iniciarServicio() throws IOException {
        servicio = new ServicioStub();
    }

    @AfterClass
    public static void detenerServicio() {
        servicio.detener();
    }

    /**
     * Package-visible so ServiciosStepTest can send the same quote. The currency goes in twice, as
     * plan currency and as MONEDA_RENTA. The sum insured likewise goes in as both the first
     * description and the single component's description.
     */
    static String cotizacionFlexiVida(String moneda, String sumaAsegurada) {
        String descripciones = sumaAsegurada + ",35,M,NO,70,170,INGENIERO,OFICINA,NINGUNO,5000,"
                + "20,20,ANUAL,1,BASICA,SI,NO," + moneda + ",VITALICIA,WEB";
        return new CotizacionFlexiVida().crearJsonCotizacionFlexivida("7", "21", moneda, "10", "20", "USR",
                CODIGOS, NOMBRES, descripciones, "1", "NOMBRE", "ANA", "5", "FALLECIMIENTO", sumaAsegurada);
    }

    @Test
    public void cotizaYFraccionaUnaFlexiVida() {
        cotizacionStep.usuarioIngresaAlServicio("cotizacion");
        cotizacionStep.conexion(cotizacionFlexiVida("SOL", "300000"));
        cotizacionStep.procesarResponse();

        // 300000 x 0.002 = 600. The stub stores this under the transaction id it returns, which
        // the financing request below must reuse or the stub answers 404.
        double primaNeta = 300000 * ServicioStub.TASA_PRIMA;
        assertEquals(primaNeta, cotizacionStep.obtenerPrimaNeta(), 1e-9);
        assertEquals("SOL", cotizacionStep.obtenerMoneda());
        assertEquals("INGENIERO", cotizacionStep.obtenerProfesion());
        assertEquals("300000", cotizacionStep.obtenerSumaAsegurada());
        assertEquals("VITALICIA", cotizacionStep.obtenerTiporenta());
        String ideTransaccion = cotizacionStep.obtenerCotizacion();

        fraccionamientoStep.usuarioIngresaAlServicio("fraccionamiento");
        // Eight plans are requested, with installments per year of 12, 1, 2 and 4, twice over; the
        // stub builds 26 yearly entries for each.
        fraccionamientoStep.conexion(new FraccionamientoFlexiVida()
                .crearJsonFraccionamientoFlexivida(ideTransaccion, "12,1,2,4,12,1,2,4"));
        fraccionamientoStep.procesarResponse();

        // Gross is 600 x 1.18 = 708, saving is 600 x 0.3 = 180, and the expected installment is
        // 708 / 12 = 59. The stub names each year's entry transaction-installments-year, so the
        // expected id is the first year of a 4-a-year plan.
        double primaBruta = primaNeta * (1 + ServicioStub.TASA_IMPUESTO);
        LocalDate hoy = LocalDate.now();
        assertEquals(primaNeta * ServicioStub.PORCENTAJE_AHORRO, fraccionamientoStep.obtenerPrimaAhorro(), 1e-9);
        assertEquals(primaNeta, fraccionamientoStep.obtenerPrimaNeta(), 1e-9);
        assertEquals(primaBruta, fraccionamientoStep.obtenerPrimaBruta(), 1e-9);
        // The expected dates are today and today plus 26 years, as the stub computes them when the
        // financing call arrives.
        assertEquals(hoy.toString(), fraccionamientoStep.obtenerFechaInicio());
        assertEquals(hoy.plusYears(ServicioStub.PLAZO_ANIOS).toString(), fraccionamientoStep.obtenerFechaFin());
        assertEquals(ideTransaccion + "-4-1", fraccionamientoStep.obtenernumFinanciamiento());
        assertEquals(primaBruta / 12, fraccionamientoStep.obtenerMontoGiro(), 1e-9);
    }
}
