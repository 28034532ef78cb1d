/*
 * Checks how crearJsonCotizacionFlexivida turns its positional string arguments, several of them
 * comma-separated lists, into the quotation payload. The plan and user fields come from single
 * values, and the policy's datosParticulares come from three parallel lists of codes, names and
 * descriptions. Each insured person becomes one parentesco holding that person's own data and
 * components. The tests also pin two markers, UNICA among component ids and NA as the first code,
 * and the failure when the component lists don't line up.
 */
package seldetra.api.request.ServicioCotizacion;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class CotizacionFlexiVidaTest {

	private final CotizacionFlexiVida cotizacion = new CotizacionFlexiVida();

	@Test
	public void unAseguradoConPlanUsuarioYDatos() {
		// Arguments are positional: 7, 21 and SOL land in plan.ideProd, plan.idePlan[0] and
		// plan.idpMoneda, while 20 and USR land in usuario. The lists 1,2 / SUMA,EDAD / 300000,40
		// are zipped by index into datosParticulares.
		JSONObject payload = new JSONObject(cotizacion.crearJsonCotizacionFlexivida("7", "21", "SOL", "10", "20", "USR",
				"1,2", "SUMA,EDAD", "300000,40", "1", "NOMBRE", "ANA", "5,6", "C1,C2", "D1,D2")).getJSONObject("payload");

		JSONObject plan = payload.getJSONObject("plan");
		assertEquals(7, plan.getInt("ideProd"));
		assertEquals(21, plan.getJSONArray("idePlan").getInt(0));
		assertEquals("SOL", plan.getString("idpMoneda"));
		assertEquals("USR", payload.getJSONObject("usuario").getString("ideUsuario"));
		assertEquals(20, payload.getJSONObject("usuario").getInt("ideCanal"));

		JSONObject edad = payload.getJSONArray("datosParticulares").getJSONObject(1);
		assertEquals("2", edad.getString("codRamo"));
		assertEquals("EDAD", edad.getString("nombre"));
		assertEquals("40", edad.getString("descripcion"));

		JSONArray parentescos = payload.getJSONArray("parentescos");
		assertEquals(1, parentescos.length());
		// The insured's NOMBRE/ANA pair becomes its own datosParticulares. Components zip ids 5,6
		// with names C1,C2 and descriptions D1,D2, one pair per component, so the second component
		// is id 6 with name C2.
		JSONObject asegurado = parentescos.getJSONObject(0).getJSONArray("asegurados").getJSONObject(0);
		assertEquals("ANA", asegurado.getJSONArray("datosParticulares").getJSONObject(0).getString("descripcion"));
		JSONObject segundo = asegurado.getJSONArray("componentes").getJSONObject(1);
		assertEquals(6, segundo.getInt("ideComp"));
		assertEquals("C2", segundo.getJSONArray("datosParticulares").getJSONObject(0).getString("nombre"));
	}

	@Test
	public void unicaAgrupaTodosLosParesEnUnComponente() {
		// With UNICA as the first id, the next id, 5, becomes the only component, and both
		// name/description pairs go into it.
		JSONArray componentes = new JSONObject(cotizacion.crearJsonCotizacionFlexivida("7", "21", "SOL", "10", "20", "USR",
				"1", "SUMA", "300000", "1", "NOMBRE", "ANA", "UNICA,5", "C1,C2", "D1,D2")).getJSONObject("payload")
				.getJSONArray("parentescos").getJSONObject(0).getJSONArray("asegurados").getJSONObject(0).getJSONArray("componentes");

		assertEquals(1, componentes.length());
		assertEquals(5, componentes.getJSONObject(0).getInt("ideComp"));
		assertEquals(2, componentes.getJSONObject(0).getJSONArray("datosParticulares").length());
	}

	@Test(expected = IllegalArgumentException.class)
	public void faltanIdsDeComponenteFallaEnVezDeEnviarMenos() {
		// One component id against two name/description pairs throws IllegalArgumentException
		// rather than building a shorter list.
		cotizacion.crearJsonCotizacionFlexivida("7", "21", "SOL", "10", "20", "USR",
				"1", "SUMA", "300000", "1", "NOMBRE", "ANA", "5", "C1,C2", "D1,D2");
	}

	@Test
	public void naComoPrimerCodigoNoEnviaDatosParticulares() {
		// NA as the first code leaves datosParticulares present but empty, even though names and
		// descriptions are given.
		JSONObject payload = new JSONObject(cotizacion.crearJsonCotizacionFlexivida("7", "21", "SOL", "10", "20", "USR",
				"NA", "SUMA", "300000", "1", "NOMBRE", "ANA", "5", "C1", "D1")).getJSONObject("payload");
		assertEquals(0, payload.getJSONArray("datosParticulares").length());
	}

	@Test
	public void variosAseguradosCadaUnoEnSuParentesco() {
		// The second insured group (2, NOMBRE, LUIS, 8, C9, D9) follows the first in the same
		// order and becomes a second parentesco. Its ideTipoRelTer is the group's first value, and
		// each insured keeps only its own data.
		JSONArray parentescos = new JSONObject(cotizacion.crearJsonCotizacionFlexividaVariosAsegurados("7", "21", "SOL", "10", "20", "USR",
				"1", "SUMA", "300000", "1", "NOMBRE", "ANA", "5", "C1", "D1", "2", "NOMBRE", "LUIS", "8", "C9", "D9"))
				.getJSONObject("payload").getJSONArray("parentescos");

		assertEquals(2, parentescos.length());
		JSONObject conyuge = parentescos.getJSONObject(1);
		assertEquals(2, conyuge.getInt("ideTipoRelTer"));
		JSONObject asegurado = conyuge.getJSONArray("asegurados").getJSONObject(0);
		assertEquals("LUIS", asegurado.getJSONArray("datosParticulares").getJSONObject(0).getString("descripcion"));
		assertEquals(8, asegurado.getJSONArray("componentes").getJSONObject(0).getInt("ideComp"));
		assertEquals("ANA", parentescos.getJSONObject(0).getJSONArray("asegurados").getJSONObject(0)
				.getJSONArray("datosParticulares").getJSONObject(0).getString("descripcion"));
	}
}
