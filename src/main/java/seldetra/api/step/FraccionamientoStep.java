/*
 * Serenity step library for the fractionation service, following the same pattern as the quotation
 * steps. conexion sends the JSON through util.conectar, asserts HTTP 200, and stores the
 * deserialized BodyFraccionamiento. The readers then navigate
 * payload[0].planFraccionamiento.financiamiento at fixed positions, each value coming from a
 * different list entry. Because that field is only set in conexion, calling any reader first
 * throws NullPointerException.
 */
package seldetra.api.step;

import io.restassured.response.Response;
import io.restassured.specification.RequestSpecification;

import java.util.ArrayList;
import java.util.List;

import net.serenitybdd.rest.SerenityRest;
import net.thucydides.core.annotations.Step;

import seldetra.api.response.ServicioFraccionamiento.BodyFraccionamiento;
import seldetra.api.response.ServicioFraccionamiento.PayLoadFinanciamiento;
import seldetra.api.response.ServicioFraccionamiento.PayLoadFraccionamiento;
import seldetra.api.response.ServicioFraccionamiento.PayLoadFraccionamientoGiro;
import seldetra.api.response.ServicioFraccionamiento.PayLoadPlanFraccionamientoBase;
import seldetra.api.util.AWSSignature;
import seldetra.api.util.ListaServiciosUtil;
import seldetra.api.util.Util;

public class FraccionamientoStep {

    /**
     * Inner holder that needs an enclosing FraccionamientoStep. procesarResponse returns one with
     * empty lists and an empty status.
     */
    public class ResponseFraccionamiento {
        public List<Integer> fraccionamiento = new ArrayList<Integer>();
        public List<Double> primaNeta = new ArrayList<Double>();
        public List<Double> primaAhorro = new ArrayList<Double>();
        public List<Double> primaBruta = new ArrayList<Double>();
        public String status = "";
        ResponseFraccionamiento(){}
    }

    private ListaServiciosUtil listaServiciosUtil = new ListaServiciosUtil();
    /**
     * This field is never assigned here, because procesarResponse builds a local instance of the
     * same name instead.
     */
    private ResponseFraccionamiento responseFraccionamiento;
    private RequestSpecification restAssuredRequest;
    private Response response;
    private BodyFraccionamiento bodyFraccionamiento;
    Util util = new Util();

    @Step("El usuario debe poder ingresar al servicio de fraccionamiento")
    public void usuarioIngresaAlServicio(String opcion) {


        listaServiciosUtil.urlServicio(opcion);

    }

    @Step("Se debe obtener una respuesta exitosa del API Royal de cotizacion")
    public BodyFraccionamiento conexion(String json){

        AWSSignature signature = new AWSSignature();
        signature.setPayload(json);
        System.out.println("REQUEST JSON" +signature.getPayload());

        restAssuredRequest = SerenityRest.given().contentType("application/json")
                .accept("application/json")
                .header("Content-Type","application/json");

        response = util.conectar(json,restAssuredRequest);
        System.out.println("RESPONSE: "+response.then().extract().body().asString());
        // Any status other than 200 fails the step here with an AssertionError, before any
        // deserialization happens.
        response.then().assertThat().statusCode(200);
        if(response.getStatusCode()== 200){

            // Stores the parsed body that every getter below reads. A later conexion call replaces
            // it.
            bodyFraccionamiento= response.then().extract().body().as(BodyFraccionamiento.class);
        }
        else if(response.getStatusCode()!= 200){

            bodyFraccionamiento= response.then().extract().body().as(BodyFraccionamiento.class);
        }

        return bodyFraccionamiento;
    }


    @Step("Se debe deserializar la respuesta del API de fraccionamiento")
    public ResponseFraccionamiento procesarResponse(){
        // Shadows the field of the same name, and the object goes back unfilled.
        ResponseFraccionamiento responseFraccionamiento = new ResponseFraccionamiento();

        System.out.println("======================== FRACCIONAMIENTO FLEXIVIDA ============================");

        System.out.println("Transaccion: " +
                bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(7).getFinanciamientoBase().get(0).getIdeFinanciamiento());

        System.out.println("PRIMA AHORRO: " +
                bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(0).getPrimaAhorro());

        System.out.println("PRIMA NETA: " +
                bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(1).getPrimaNeta());

        System.out.println("PRIMA BRUTA: " +
                bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(2).getPrimaBruta());

        System.out.println("FECHA INICIO: " +
                bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(4).getFechaInicio());

        System.out.println("FECHA FIN: " +
                bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(5).getFechaFinal());

        System.out.println("MONTO GIRO: " +
                bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(0).getFinanciamientoBase().get(25).getGiroFinanciamiento().get(4).getmtoGiro());

        return responseFraccionamiento;

    }

    @Step("Se debe obtener la prima ahorro")
    public double obtenerPrimaAhorro(){
        // The getters share fixed positions in the financiamiento list: primaAhorro from 0,
        // primaNeta from 1, primaBruta from 2, fechaInicio from 4, fechaFinal from 5, and the id
        // from 7.
        return bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(0).getPrimaAhorro();

    }

    @Step("Se debe obtener la prima Neta")
    public double obtenerPrimaNeta(){
        return bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(1).getPrimaNeta();

    }

    @Step("Se debe obtener la prima Bruta")
    public double obtenerPrimaBruta(){
        return bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(2).getPrimaBruta();

    }

    @Step("Se debe obtener la Fecha inicio")
    public String obtenerFechaInicio(){
        // The date is returned as whatever text getFechaInicio yields, with no parsing or
        // formatting.
        return bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(4).getFechaInicio();

    }

    @Step("Se debe obtener la Fecha fin")
    public  String obtenerFechaFin(){
        return bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(5).getFechaFinal();
    }

    @Step("Se debe obtener el numero de fraccionamiento")
    public String obtenernumFinanciamiento(){
        // Reads the same entry-7 path used in procesarResponse. The value is logged before being
        // returned so it appears in the console output.
        String numFraccionamiento = bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(7).getFinanciamientoBase().get(0).getIdeFinanciamiento();
        System.out.println("FraccionamientoStep - idFinan: " +numFraccionamiento);
        return numFraccionamiento;

    }

    @Step("Se debe obtener el monto Giro")
    public  double obtenerMontoGiro(){
        // Returns the same value procesarResponse prints as MONTO GIRO, and carries the same index
        // requirements on entry 0.
        return bodyFraccionamiento.getPayload().get(0).getPlanFraccionamiento().getFinanciamiento().get(0).getFinanciamientoBase().get(25).getGiroFinanciamiento().get(4).getmtoGiro();
    }
}
