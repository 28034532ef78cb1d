package seldetra.api.util;

import io.restassured.config.ObjectMapperConfig;
import io.restassured.config.RestAssuredConfig;
import io.restassured.mapper.ObjectMapperType;
import io.restassured.response.Response;
import io.restassured.specification.RequestSpecification;

/**
 * Sends the request bodies built by the request classes.
 */
public class Util {

    /**
     * Posts json to the address chosen by ListaServiciosUtil.urlServicio. The response models are
     * Gson mappings, so the request's config makes the response bind with Gson.
     */
    public Response conectar(String json, RequestSpecification request) {
        // Any config set earlier on this request is replaced. No URL is passed, so post() goes to
        // RestAssured's baseURI.
        return request
                .config(RestAssuredConfig.config().objectMapperConfig(new ObjectMapperConfig(ObjectMapperType.GSON)))
                .body(json)
                .post();
    }
}
