/*
 * Checks that crearJsonFraccionamientoFlexivida copies the transaction id into the payload. The
 * comma list of plan ids becomes one financiamiento entry per id, in the given order, while NA
 * yields an empty financiamiento array.
 */
package seldetra.api.request.ServicioFraccionamiento;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class FraccionamientoFlexiVidaTest {

    private final FraccionamientoFlexiVida fraccionamiento = new FraccionamientoFlexiVida();

    @Test
    public void unFinanciamientoPorPlanEnOrden() {
        // 1,2,4 gives three entries whose idePlanFinanciamiento values are those ids as integers,
        // in that order.
        JSONObject payload = new JSONObject(fraccionamiento.crearJsonFraccionamientoFlexivida("TX-1", "1,2,4"))
                .getJSONObject("payload");
        assertEquals("TX-1", payload.getString("ideTransaccion"));
        JSONArray financiamiento = payload.getJSONArray("financiamiento");
        assertEquals(3, financiamiento.length());
        assertEquals(1, financiamiento.getJSONObject(0).getInt("idePlanFinanciamiento"));
        assertEquals(2, financiamiento.getJSONObject(1).getInt("idePlanFinanciamiento"));
        assertEquals(4, financiamiento.getJSONObject(2).getInt("idePlanFinanciamiento"));
    }

    @Test
    public void naNoEnviaFinanciamiento() {
        JSONObject payload = new JSONObject(fraccionamiento.crearJsonFraccionamientoFlexivida("TX-1", "NA"))
                .getJSONObject("payload");
        assertEquals(0, payload.getJSONArray("financiamiento").length());
    }
}
