/*
 * Serenity step library for a quotation REST service. conexion sends a JSON request through
 * util.conectar, requires HTTP 200, and stores the deserialized BodyCotizacion in a field.
 * procesarResponse and the obtener* readers all read from the first payload entry of that stored
 * body, so conexion must run first or they throw NullPointerException. obtenerrentaesperada
 * combines the currency and the insured sum to classify the expected income as "Alta" or "Baja".
 */
package seldetra.api.step;

import io.restassured.response.Response;
import io.restassured.specification.RequestSpecification;

import java.util.ArrayList;
import java.util.List;

import net.serenitybdd.rest.SerenityRest;
import net.thucydides.core.annotations.Step;

import seldetra.api.response.ServicioCotizacion.BodyCotizacion;
import seldetra.api.response.ServicioCotizacion.PayLoadCotizacion;
import seldetra.api.response.ServicioCotizacion.PayLoadDatosParticularesTitular;
import seldetra.api.util.AWSSignature;
import seldetra.api.util.ListaServiciosUtil;
import seldetra.api.util.Util;

public class CotizacionStep {
    /**
     * Non-static inner holder, so it can only be created through a CotizacionStep instance.
     * procesarResponse returns it with empty lists and an empty status.
     */
    public class ResponseCotizacion {
        public List<Integer> cotizacion = new ArrayList<Integer>();
        public List<Double> primaNeta = new ArrayList<Double>();
        public List<String> moneda = new ArrayList<String>();
        public String status = "";
        ResponseCotizacion(){}
    }

    private  ListaServiciosUtil listaServiciosUtil = new ListaServiciosUtil();
    private  ResponseCotizacion responseCotizacion;
    private RequestSpecification restAssuredRequest;
    private Response response;
    private BodyCotizacion bodyCotizacion;
    Util util = new Util();

    @Step("El usuario debe poder ingresar al servicio de cotizacion")
    public void usuarioIngresaAlServicio(String opcion) {


        // Passes the chosen option to listaServiciosUtil and keeps nothing itself.
        listaServiciosUtil.urlServicio(opcion);

    }

    @Step("Se debe obtener una respuesta exitosa del API Royal de cotizacion")
    public BodyCotizacion conexion(String json){

        AWSSignature signature = new AWSSignature();
        signature.setPayload(json);
        // Logs the payload as held by the signature object, which is the same json string later
        // sent.
        System.out.println("REQUEST JSON" +signature.getPayload());

        restAssuredRequest = SerenityRest.given().contentType("application/json")
                .accept("application/json")
                .header("Content-Type","application/json");


        // The response is kept in a field so that it outlives this call.
        response = util.conectar(json,restAssuredRequest);

        System.out.println("RESPONSE: "+response.then().extract().body().asString());
        // A non-200 status throws an AssertionError here and ends the step, so the deserialization
        // below only runs after a 200.
        response.then().assertThat().statusCode(200);
        if(response.getStatusCode()== 200){

            // This assignment is the only place the body field is set, and every reader method in
            // the class depends on it.
            bodyCotizacion= response.then().extract().body().as(BodyCotizacion.class);
        }
        else if(response.getStatusCode()!= 200){

            bodyCotizacion= response.then().extract().body().as(BodyCotizacion.class);
        }

        return bodyCotizacion;
    }


    @Step("Se debe deserializar la respuesta del API de cotizacion")
    public ResponseCotizacion procesarResponse(){
        // This local variable shadows the response field. The object is returned without being
        // populated.
        ResponseCotizacion response = new ResponseCotizacion();

        System.out.println("======================== COTIZACION FLEXIVIDA ============================");

        System.out.println("Transaccion: " +
                bodyCotizacion.getPayload().get(0).getIdeTransaccion());

        System.out.println("PRIMA NETA: " +
                bodyCotizacion.getPayload().get(0).getPlan().getPrimaNeta());

        System.out.println("Moneda: " +
                bodyCotizacion.getPayload().get(0).getPlan().getIdpMoneda());

        // The lookup is positional. The list needs at least 7 entries for index 6, and at least 19
        // for index 18 below, or an IndexOutOfBoundsException is thrown.
        System.out.println("Profesión: " +
                bodyCotizacion.getPayload().get(0).getDatosParticulares().get(6).getDescripcion());

        System.out.println("Tipo Renta: " +
                bodyCotizacion.getPayload().get(0).getDatosParticulares().get(18).getDescripcion());

        return response;

    }


    @Step("Se debe obtener la prima neta")
    public double obtenerPrimaNeta(){
        return bodyCotizacion.getPayload().get(0).getPlan().getPrimaNeta();

    }

    @Step("Se debe obtener el numero de cotizacion")
    public String obtenerCotizacion(){
        return bodyCotizacion.getPayload().get(0).getIdeTransaccion();

    }

    @Step("Se debe obtener el tipo de moneda")

    public String obtenerMoneda(){
        return bodyCotizacion.getPayload().get(0).getPlan().getIdpMoneda();
    }

    @Step("Se debe obtener la profesión del asegurado")

    public String obtenerProfesion(){
        return bodyCotizacion.getPayload().get(0).getDatosParticulares().get(6).getDescripcion();
    }

    @Step("Se debe obtener el tipo de renta esperada soles")
    public String obtenerrentaesperada() {
        String resultado ="";
        // Example: moneda "SOL" with insured sum "700000" gives validadorrenta(700000, 600000) =
        // "Alta". Any currency other than SOL or USD returns "".
        String tipoMoneda = obtenerMoneda();
        String sumaAsegurada = obtenerSumaAsegurada();

        if(tipoMoneda.equals("SOL"))
        {
            // Integer.parseInt throws NumberFormatException if the descripcion text is not a plain
            // integer, for example one containing decimals or separators.
            resultado = validadorrenta(Integer.parseInt(sumaAsegurada), 600000);
        }
        else if(tipoMoneda.equals("USD"))
        {
            resultado = validadorrenta(Integer.parseInt(sumaAsegurada), 200000);
        }
        return resultado;
    }

    @Step("Se debe validar el tipo de renta esperada")
    public String validadorrenta(int sa, int valor)
    {
        String resultado = "";
        // The threshold is inclusive: with USD, a sum of exactly 200000 yields "Alta", and 199999
        // yields "Baja".
        if(sa>= valor)
        {
            resultado = "Alta";
        }
        else{
            resultado = "Baja";
        }
        return resultado;
    }

    @Step("Se debe obtener el tipo de renta")

    public String obtenerTiporenta(){
        String tiporenta = bodyCotizacion.getPayload().get(0).getDatosParticulares().get(18).getDescripcion();
        System.out.println("Renta" +tiporenta);
        return tiporenta;
    }

    @Step("Se debe obtener la suma asegurada")
    public String obtenerSumaAsegurada(){
        // The insured sum is taken as text from the first datosParticulares entry.
        // obtenerrentaesperada parses it as an int.
        String sumaAsegurada = bodyCotizacion.getPayload().get(0).getDatosParticulares().get(0).getDescripcion();
        System.out.println("SA" +sumaAsegurada);
        return sumaAsegurada;
    }


}
