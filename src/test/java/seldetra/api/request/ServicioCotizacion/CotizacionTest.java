/*
 * Checks crearJson for the vehicle quotation. The PLACA_DE_RODAJE entry takes the plate passed in,
 * or a value of three letters and three digits when the overload without a plate is used. The test
 * also checks the shape of the other particular values and the single financing entry, and that a
 * non-integer financing value is rejected.
 */
package seldetra.api.request.ServicioCotizacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class CotizacionTest {

	private final Cotizacion cotizacion = new Cotizacion();

	@Test
	public void crearJsonArmaVehiculoYFinanciamiento() {
		JSONObject payload = new JSONObject(cotizacion.crearJson("DNI", "12345678", "C", "T", "M", "MO", "ABC123", "U", "2020", "15000", "LIMA", "3"))
				.getJSONObject("payload");
		JSONArray datos = payload.getJSONArray("datosParticulares");
		assertEquals("PLACA_DE_RODAJE", datos.getJSONObject(0).getString("etiqueta"));
		assertEquals("ABC123", datos.getJSONObject(0).getString("valor"));
		// These two values are checked only by shape: six letters then five digits, and eight
		// letters then seven digits.
		assertTrue(datos.getJSONObject(1).getString("valor").matches("[A-Z]{6}[0-9]{5}"));
		assertTrue(datos.getJSONObject(2).getString("valor").matches("[A-Z]{8}[0-9]{7}"));

		JSONObject financiamiento = payload.getJSONArray("financiamiento").getJSONObject(0);
		// assertEquals against the int 3 passes only if the field holds an Integer, so the
		// financing argument is parsed as a number, not copied as text. The start date is
		// tomorrow, and numeroCuotas is 12, which none of the arguments supplies.
		assertEquals(3, financiamiento.get("financiamiento"));
		assertEquals(LocalDate.now().plusDays(1).toString(), financiamiento.getString("fechaInicio"));
		assertEquals(12, financiamiento.getInt("numeroCuotas"));
	}

	@Test
	public void crearJsonSinPlacaGeneraUna() {
		JSONObject placa = new JSONObject(cotizacion.crearJson("DNI", "12345678", "C", "T", "M", "MO", "U", "2020", "15000", "LIMA", "3"))
				.getJSONObject("payload").getJSONArray("datosParticulares").getJSONObject(0);
		assertEquals("PLACA_DE_RODAJE", placa.getString("etiqueta"));
		assertTrue(placa.getString("valor").matches("[A-Z]{3}[0-9]{3}"));
	}

	@Test(expected = NumberFormatException.class)
	public void crearJsonRechazaFinanciamientoNoEntero() {
		// 3.5 fails integer parsing with NumberFormatException before any payload is returned.
		cotizacion.crearJson("DNI", "12345678", "C", "T", "M", "MO", "ABC123", "U", "2020", "15000", "LIMA", "3.5");
	}
}
