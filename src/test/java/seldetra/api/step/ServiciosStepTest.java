/*
 * Exercises CotizacionStep and FraccionamientoStep as plain objects against ServicioStub. The
 * tests check how the expected-income label depends on currency and sum insured, and that a
 * financing request for an unknown transaction makes conexion fail with REST Assured's status
 * assertion.
 */
package seldetra.api.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import seldetra.api.request.ServicioFraccionamiento.FraccionamientoFlexiVida;
import seldetra.stubs.ServicioStub;

/**
 * The steps' rules and error path, called directly: under SerenityRunner a failed step fails the
 * test even when the test expects it.
 */
public class ServiciosStepTest {

    private static ServicioStub servicio;

    private final CotizacionStep cotizacionStep = new CotizacionStep();

    private final FraccionamientoStep fraccionamientoStep = new FraccionamientoStep();

    @BeforeClass
    public static void iniciarServicio() throws IOException {
        servicio = new ServicioStub();
    }

    @AfterClass
    public static void detenerServicio() {
        servicio.detener();
    }

    /**
     * Posts the shared FlexiVida quote and reads the label straight after conexion, without
     * calling procesarResponse.
     */
    private String rentaEsperada(String moneda, String sumaAsegurada) {
        cotizacionStep.usuarioIngresaAlServicio("cotizacion");
        cotizacionStep.conexion(EjemploFlexiVidaTest.cotizacionFlexiVida(moneda, sumaAsegurada));
        return cotizacionStep.obtenerrentaesperada();
    }

    @Test
    public void rentaEsperadaSegunMonedaYUmbral() {
        // USD with 200000 gives Alta, and SOL with 599999 gives Baja. EUR gives an empty string,
        // so a currency other than these two yields no label.
        assertEquals("Alta", rentaEsperada("USD", "200000"));
        assertEquals("Baja", rentaEsperada("SOL", "599999"));
        assertEquals("", rentaEsperada("EUR", "900000"));
    }

    @Test
    public void fraccionamientoDeTransaccionNoEmitidaFallaElPaso() {
        fraccionamientoStep.usuarioIngresaAlServicio("fraccionamiento");
        // NO-EMITIDA was never quoted, so the stub finds no stored prima neta and replies 404. The
        // step expects 200, so it throws an AssertionError whose message carries both codes.
        String json = new FraccionamientoFlexiVida().crearJsonFraccionamientoFlexivida("NO-EMITIDA", "12");
        AssertionError error = assertThrows(AssertionError.class, () -> fraccionamientoStep.conexion(json));
        assertTrue(error.getMessage(), error.getMessage().contains("Expected status code <200> but was <404>"));
    }
}
