/*
 * Builds the JSON body of a vehicle quote request and returns it as a string. The payload holds a
 * fixed product and currency, a list of etiqueta/codigo/valor entries that mix caller values with
 * fixed ones, the insured's document and one financing entry. The engine and serial numbers are
 * always random. The shorter crearJson also draws a random plate, then hands everything to the
 * twelve-argument version.
 */
package seldetra.api.request.ServicioCotizacion;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import seldetra.util.DateUtil;

public class Cotizacion {
	//ws autos
	public String crearJson(String tipoDocumento, String nroDocumento, String clase, String tipo, String marca, String modelo, String placa, String uso, String anhoFabricacion, String suma, String zona, String financiamiento){
		
		JSONObject myObject = new JSONObject();
		JSONObject payload = new JSONObject();
				
		myObject.put("payload", payload);
		payload.put("producto", "VEHICULAR");
		payload.put("moneda", "USD");
		
		// Entries keep insertion order, and the second argument is a fixed code sent beside the
		// value; 15 of the 22 entries carry an empty code.
		JSONArray datosParticulares = new JSONArray();
		datosParticulares.put(getDatoParticular("PLACA_DE_RODAJE","",placa));
		// Motor and serial numbers are new random values on every call, so two requests for the
		// same vehicle differ in these two fields.
		datosParticulares.put(getDatoParticular("NUMERO_DE_MOTOR","",generaMotor()));
		datosParticulares.put(getDatoParticular("NUMERO_DE_SERIE","",generaChasis()));
		datosParticulares.put(getDatoParticular("CLASES_DE_VEHICULOS","001",clase));
		datosParticulares.put(getDatoParticular("TIPOS_DE_VEHICULOS","001000",tipo));
		datosParticulares.put(getDatoParticular("MARCAS_DE_VEHICULOS","240",marca));
		datosParticulares.put(getDatoParticular("MODELOS_DE_VEHICULOS","240305",modelo));
		datosParticulares.put(getDatoParticular("USOS_DE_VEHICULOS","001",uso));
		datosParticulares.put(getDatoParticular("REQUIERE INSPECCION","","NO"));
		datosParticulares.put(getDatoParticular("COMBUSTIBLE_GAS","000","NO"));
		// Passenger count, inspection flag, origin and the factor entries are fixed here and
		// depend on no argument.
		datosParticulares.put(getDatoParticular("NRO_PASAJEROS","","5"));
		datosParticulares.put(getDatoParticular("WEB_ANOS_DE_FABRICACION","",anhoFabricacion));
		datosParticulares.put(getDatoParticular("SUMA_ASEGURADA","",suma));
		datosParticulares.put(getDatoParticular("TIMON_CAMBIADO_30","","NO"));
		datosParticulares.put(getDatoParticular("PROCEDENCIA DE VEHICULO","003","IMP. VERS. LOCAL"));
		datosParticulares.put(getDatoParticular("PROCEDENCIA EXTERNA","","NO"));
		datosParticulares.put(getDatoParticular("UBICACIÓN","", zona ));
		datosParticulares.put(getDatoParticular("FACTOR CAMPAÑA","","1"));
		datosParticulares.put(getDatoParticular("INDICADOR_DE_RETENCIÓN","","1"));
		datosParticulares.put(getDatoParticular("TIER","","1"));
		datosParticulares.put(getDatoParticular("FACTOR_SELDETRA","","1"));
		datosParticulares.put(getDatoParticular("FACTOR BANCARIO","","1"));
		payload.put("datosParticulares", datosParticulares);
		
		JSONObject asegurado = new JSONObject();
		asegurado.put("tipoDocumento",tipoDocumento); //OJO DE REVISAR  ==========
		asegurado.put("numeroDocumento", nroDocumento);
		payload.put("asegurado", asegurado);
		
		// The financing start is tomorrow's date as yyyy-MM-dd, taken from the machine clock in
		// the default time zone, and the installment count is always 12.
		Date tomorrow = DateUtil.addDays(new Date(), 1);
	    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
	    
		JSONArray detalleFinanciamiento = new JSONArray();
		detalleFinanciamiento.put(getFinanciamiento(financiamiento, formatter.format(tomorrow), 12));
		payload.put("financiamiento", detalleFinanciamiento);
		
		return myObject.toString();
	}
	/**
	 * Same request without a plate argument: a random plate from generaPlaca takes its place,
	 * three letters then three digits such as KQZ481.
	 */
	public String crearJson(String tipoDocumento, String nroDocumento, String clase, String tipo, String marca, String modelo, String uso, String anhoFabricacion, String suma, String zona, String financiamiento){
		
		return this.crearJson(tipoDocumento, nroDocumento, clase, tipo, marca, modelo, this.generaPlaca(), uso, anhoFabricacion, suma, zona, financiamiento);
	}
	JSONObject getDatoParticular(String etiqueta, String codigo, String valor){
		JSONObject datoParticular = new JSONObject();
		datoParticular.put("etiqueta",etiqueta);
		datoParticular.put("codigo", codigo);
		datoParticular.put("valor", valor);
		return datoParticular;
	}
	/**
	 * financiamiento must be a decimal integer string, so "3" is sent as the number 3; anything
	 * else makes Integer.parseInt throw NumberFormatException, and crearJson then returns no JSON.
	 */
	JSONObject getFinanciamiento(String financiamiento, String fechaInicio, int numeroCuotas){
		JSONObject finanza = new JSONObject();
		finanza.put("financiamiento", Integer.parseInt(financiamiento));
		finanza.put("fechaInicio", fechaInicio);
		finanza.put("numeroCuotas", numeroCuotas);
		return finanza;
	}
	public String generaPlaca() {
		return generaIdentificadorVehiculo(3, 3);
	}
	/**
	 * Engine number: 6 letters followed by 5 digits, 11 characters in all.
	 */
	public String generaMotor() {
		return generaIdentificadorVehiculo(6, 5);
	}
	/**
	 * Serial number: 8 letters followed by 7 digits, 15 characters in all.
	 */
	public String generaChasis() {
		return generaIdentificadorVehiculo(8, 7);
	}
	/**
	 * 
	 * @param numLetras = Cantidad de letras del identificador
	 * @param numNumeros = Cantidad de numeros del identificador
	 * @return El identificador de numLetras letras y numNumeros numero.
	 */
	public String generaIdentificadorVehiculo(int numLetras, int numNumeros) {
		// A fresh Random is used per call. Letters come first, then digits, each drawn uniformly
		// with repeats allowed. A zero or negative count leaves that part empty, so (0, 4) gives
		// four digits only.
		Random rn = new Random();
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		String identificador = "";
		for (int i = 0; i < numLetras; i++) {
			identificador = identificador + alphabet.charAt(rn.nextInt(alphabet.length()));
		}
		String numeros = "1234567890";
		for (int i = 0; i < numNumeros; i++) {
			identificador = identificador + numeros.charAt(rn.nextInt(numeros.length()));
		}
		return identificador;
	}
}
