/*
 * Builds the JSON body of a life quote request and returns it as a string: a fixed trace block
 * beside a payload with plan, user, general particular data and a list of parentescos. Each
 * parentesco holds insured persons, each with their own particular data and components. Most list
 * inputs arrive as comma-separated strings that are split and paired by position, and "NA" as the
 * first item yields an empty list. The single-insured method sends one parentesco; the
 * VariosAsegurados variant adds a second, built the same way from the cony arguments. Ids are read
 * with Integer.parseInt, so a non-numeric id throws instead of producing JSON.
 */
package seldetra.api.request.ServicioCotizacion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//ws vida
public class CotizacionFlexiVida {
	
	public String crearJsonCotizacionFlexivida(
			//planSel
			String ideProd,String idePlan, String idpMoneda,
			//usuario
			String ideVendedor,String ideCanal, String ideUsuario ,
			//datosParticulares
			String codRamo, String nombre ,String descripcion,
			//Parentesco
			String ideTipoRelTer,
				//	asegurado
			String nombreDPAseg, String descripcionDPAseg,
					//	Componentes
			String ideComp, String nombreDPCober, String descripcionDPCober
					//fin asegurado
				//fin Parentesco
			){
		
		JSONObject myObject = new JSONObject();
		JSONObject payload = new JSONObject();
		JSONObject trace = GenerarDatosTrace();
		myObject.put("trace", trace);
		
		JSONObject plan = GenerarDatosPlan(ideProd, idePlan, idpMoneda);			
		payload.put("plan", plan);
		
		JSONObject usuario = GenerarDatosUsuario( ideVendedor, ideCanal, ideUsuario) ;
		payload.put("usuario", usuario);

		JSONArray datosParticulares = GenerarDatosParticulares(codRamo, nombre, descripcion);
		payload.put("datosParticulares", datosParticulares);

		JSONArray datosParticularesTit = GenerarDatosParticularesTitular(nombreDPAseg, descripcionDPAseg);	
		
		JSONArray datosParticularesCom = GenerarDatosParticularesComponente( ideComp, nombreDPCober, descripcionDPCober);
		
		JSONArray parentesco = new JSONArray();
		JSONArray asegurado = new JSONArray();
		// setParentesco receives the asegurado array while it is still empty. The insured entry is
		// added to that same array on the next line, which is how it ends up inside the
		// parentesco.
		parentesco.put(setParentesco(ideTipoRelTer, asegurado));
		asegurado.put(setAsegurado(datosParticularesTit, datosParticularesCom));
		payload.put("parentescos", parentesco);		
		
		myObject.put("payload", payload);
		
		return myObject.toString();
	}
	/**
	 * Same request with a second parentesco. The titular arguments build the first entry of
	 * parentescos and the cony arguments build the second.
	 */
	public String crearJsonCotizacionFlexividaVariosAsegurados(
		//planSel
		String ideProd,String idePlan, String idpMoneda,
		//usuario
		String ideVendedor,String ideCanal, String ideUsuario ,
		//datosParticulares
		String codRamo, String nombre ,String descripcion,
		//Parentesco
		String ideTipoRelTer,
			//	asegurado
		String nombreDPAseg, String descripcionDPAseg,
				//	Componentes
		String ideComp, String nombreDPCober, String descripcionDPCober,
				//fin asegurado
			//fin Parentesco
				//Parentesco Adicional para asegurados multiples
		String ideTipoRelTercony,
			//	asegurado
		String nombreDPAsegcony, String descripcionDPAsegcony,
				//	Componentes
		String ideCompcony, String nombreDPCobercony, String descripcionDPCobercony
				//fin asegurado
			//fin Parentesco
		){
	
	JSONObject myObject = new JSONObject();
	JSONObject payload = new JSONObject();
	JSONObject trace = GenerarDatosTrace();
	myObject.put("trace", trace);
	
	JSONObject plan = GenerarDatosPlan(ideProd, idePlan, idpMoneda);			
	payload.put("plan", plan);
	
	JSONObject usuario = GenerarDatosUsuario( ideVendedor, ideCanal, ideUsuario) ;
	payload.put("usuario", usuario);

	JSONArray datosParticulares = GenerarDatosParticulares(codRamo, nombre, descripcion);
	payload.put("datosParticulares", datosParticulares);

	JSONArray datosParticularesTit = GenerarDatosParticularesTitular(nombreDPAseg, descripcionDPAseg);	
	
	JSONArray datosParticularesCom = GenerarDatosParticularesComponente( ideComp, nombreDPCober, descripcionDPCober);
	
	// The second insured reuses the titular and component builders, so the same comma-split and NA
	// rules apply to the cony arguments.
	JSONArray datosParticularesCon = GenerarDatosParticularesTitular(nombreDPAsegcony, descripcionDPAsegcony);

	JSONArray datosParticularesComcony = GenerarDatosParticularesComponente( ideCompcony, nombreDPCobercony, descripcionDPCobercony);	
	
	JSONArray parentesco = new JSONArray();
	JSONArray asegurado = new JSONArray();
	JSONArray aseguradocony = new JSONArray();
	
	// Each parentesco gets its own asegurado array, filled two lines below, so each holds exactly
	// one insured.
	parentesco.put(setParentesco(ideTipoRelTer, asegurado));
	parentesco.put(setParentescocony(ideTipoRelTercony, aseguradocony));
	asegurado.put(setAsegurado(datosParticularesTit, datosParticularesCom));
	aseguradocony.put(setAsegurado(datosParticularesCon, datosParticularesComcony));	
	payload.put("parentescos", parentesco);		
	
	myObject.put("payload", payload);
	
	return myObject.toString();
}
	JSONObject GenerarDatosTrace(){
		JSONObject trace = new JSONObject();
		trace.put("serviceId","API-CORE-VEHICULAR");
		trace.put("channelCode","WEB");
		trace.put("consumerId","SELDETRA");
		trace.put("moduleId","VIDA");
		return trace;
	}

	/**
	 * ideProd and idePlan must be integer strings. idePlan is sent as a one-element array, so "7"
	 * becomes [7], while idpMoneda stays text; ideProd is also printed to standard output.
	 */
	JSONObject GenerarDatosPlan(String ideProd, String idePlan, String idpMoneda){
		JSONObject plan = new JSONObject();
		System.out.println("RECIBE " + ideProd );
		plan.put("ideProd", Integer.parseInt(ideProd));
		JSONArray idPlan = new JSONArray();
		idPlan.put(Integer.parseInt(idePlan));
		plan.put("idePlan", idPlan);
		plan.put("idpMoneda", idpMoneda);
		return plan;
	}
	
	/**
	 * Vendor and channel are sent as numbers and the user id as text; a non-numeric vendor or
	 * channel throws NumberFormatException.
	 */
	JSONObject GenerarDatosUsuario(String ideVendedor, String ideCanal, String ideUsuario){
		
		JSONObject usuario = new JSONObject();
		usuario.put("ideVendedor", Integer.parseInt(ideVendedor));
		usuario.put("ideCanal", Integer.parseInt(ideCanal));
		usuario.put("ideUsuario", ideUsuario);
		
		return usuario;
	}


	
	/**
	 * Splits the three strings on commas and zips them by position: "1,2", "a,b", "x,y" give
	 * (1,a,x) and (2,b,y). codRamo sets the count, so nombre and descripcion need at least as many
	 * items or ArrayIndexOutOfBoundsException is thrown. A first codRamo of "NA" yields an empty
	 * array.
	 */
	JSONArray GenerarDatosParticulares(String codRamo, String nombre ,String descripcion){
		
		List<String> DatosPart = new ArrayList<String>();
		String listcodRamo[] =  codRamo.split(",");
		String listnombre[] =  nombre.split(",");
		String listdescripcion[] =  descripcion.split(",");
		
		if (listcodRamo[0].compareTo("NA")!=0){
			for (int i=0;i<listcodRamo.length;i++){
				DatosPart.add(listcodRamo[i]);
				DatosPart.add(listnombre[i]);
				DatosPart.add(listdescripcion[i]);
			}
		}
		
		// DatosPart is a flat list of triples, so stepping by three and reading offsets +1 and +2
		// rebuilds one entry per pass.
		JSONArray datosParticulares = new JSONArray();		
		for (int i=0;i<DatosPart.size();i+=3)
			datosParticulares.put(setDatoParticular(DatosPart.get(i),DatosPart.get(i+1),DatosPart.get(i+2)));
		
		return datosParticulares;
	}
	/**
	 * Names and descriptions pair into one small array each; ideComp is split by commas and one id
	 * is matched to each pair by position, or "UNICA,id" puts all pairs under the one component id.
	 */
	JSONArray GenerarDatosParticularesComponente( String ideComp, String nombreDPCober, String descripcionDPCober){
		JSONArray componente 		= new JSONArray();
		JSONArray arrayDPComponentes = new JSONArray() ;
		List<String> lstComponente  = new ArrayList<String>(); 
				
		
		String listnombreDPComp[] 	= nombreDPCober.split(",");
		String listdescripcionDPComp[] 	= descripcionDPCober.split(",");

		
		if(listnombreDPComp[0].compareTo("NA")!=0){
			for(int i =0; i<listnombreDPComp.length;i++){
				lstComponente.add(listnombreDPComp[i]);
				lstComponente.add(listdescripcionDPComp[i]);
			}
		}
		
		//se genera  arrayDPComponentes
		for(int i =0; i<lstComponente.size();i+=2){
			System.out.println("ENTRA A BUCLE");
			// Each pair becomes its own one-element array, so names "a,b" with descriptions "x,y"
			// give [[{a,x}],[{b,y}]].
			arrayDPComponentes.put(setDPComponentes(lstComponente.get(i),lstComponente.get(i+1)));
		}
		
		
			//se genera array de componentes
		 String ListideComp[] = null;
	     
	     try {
	    	 // Concatenating with "" turns a null ideComp into the text "null". With pairs
	    	 // present, that text later fails parseInt and ends in the IllegalArgumentException
	    	 // below; with no pairs the loop never runs and an empty array is returned.
	    	 ListideComp =  (ideComp + "").split(",");
		 } catch (Exception e) {
			 ListideComp[0] = "UNICA";
		 }
		 
		 try {	 		
			 // When the first id is "UNICA", all pairs go under a single component with the id after it.
			 if(ListideComp[0].compareTo("UNICA") != 0) {
			     	//Generamos foreach por cada idecomp
			     	for(int i = 0 ; i < arrayDPComponentes.length() ; i++) {
			     		// Per-id case: ids "10,20" with two pairs give component 10 with [{a,x}]
			     		// and component 20 with [{b,y}]. Ids beyond the pair count are ignored.
			     		System.out.println("LONGITUD DE arrayDPComponentes " +arrayDPComponentes.length());
			     		// Needs at least as many ids as name/description pairs, or the catch below throws.
			     		componente.put(setComponentes(ListideComp[i], arrayDPComponentes.getJSONArray(i)));
			     		
			     	}
			     	
		     }else {
		    	 	// Here the whole array of arrays sits under one component, so its
		    	 	// datosParticulares are nested one level deeper than in the per-id case.
		    	 	// "UNICA,10" gives component 10 with [[{a,x}],[{b,y}]]; a missing id after
		    	 	// UNICA throws and is rewrapped below.
		    	 	componente.put(setComponentes(ListideComp[1], arrayDPComponentes));
		     }
		 }catch(Exception e ) {
			 // Any failure, such as a non-numeric id or too few ids, surfaces as
			 // IllegalArgumentException carrying the raw ideComp and the original cause.
			 throw new IllegalArgumentException("Componentes invalidos: " + ideComp, e);
		 }
	     
		return componente;
	}
	
	
	/**
	 * Same comma split and positional pairing as GenerarDatosParticulares, but with only nombre
	 * and descripcion. The names set the count, and "NA" as the first name gives an empty array.
	 */
	JSONArray GenerarDatosParticularesTitular(String nombreDPAseg,String descripcionDPAseg){
		
		List<String> DatosPartAseg = new ArrayList<String>();
		String listnombreDPAseg[] =  nombreDPAseg.split(",");
		String listdescripcionDPAseg[] =  descripcionDPAseg.split(",");
		
		if (listnombreDPAseg[0].compareTo("NA")!=0){
			for (int i=0;i<listnombreDPAseg.length;i++){
				DatosPartAseg.add(listnombreDPAseg[i]);
				DatosPartAseg.add(listdescripcionDPAseg[i]);
			}
		}
		
		JSONArray datosParticularesAseg = new JSONArray();		
		for (int i=0;i<DatosPartAseg.size();i+=2)
			datosParticularesAseg.put(setDatoParticularAseg(DatosPartAseg.get(i),DatosPartAseg.get(i+1)));
		
		return datosParticularesAseg;
	}
	
	/**
	 * The "NA" check looks at codRamo, but only names and descriptions are paired and sent; the
	 * name list sets the count.
	 */
	JSONArray GenerarDatosParticularesPorParent(String nombreDPAseg,String descripcionDPAseg,String codRamo){
		
		List<String> DatosPartAseg = new ArrayList<String>();
		String listnombreDPAseg[] =  nombreDPAseg.split(",");
		String listdescripcionDPAseg[] =  descripcionDPAseg.split(",");
		String listcodRamo[] =  codRamo.split(",");
		
		if (listcodRamo[0].compareTo("NA")!=0){
			for (int i=0;i<listnombreDPAseg.length;i++){
				DatosPartAseg.add(listnombreDPAseg[i]);
				DatosPartAseg.add(listdescripcionDPAseg[i]);
			}
		}
		
		JSONArray datosParticularesParen = new JSONArray();		
		for (int i=0;i<DatosPartAseg.size();i+=2)
			datosParticularesParen.put(setDatoParticularAseg(DatosPartAseg.get(i),DatosPartAseg.get(i+1)));
		
		return datosParticularesParen;
	}
	
	JSONObject setDatoParticular(String codRamo, String nombre ,String descripcion){
		JSONObject datoParticular = new JSONObject();
		datoParticular.put("codRamo", codRamo);
		datoParticular.put("nombre", nombre);
		datoParticular.put("descripcion", descripcion);
		return datoParticular;
	}
	
	/**
	 * ideTipoRelTer is parsed to an int, and the asegurado array is put under asegurados.
	 */
	JSONObject setParentesco(String ideTipoRelTer, JSONArray asegurado){
		JSONObject parentesco = new JSONObject();
		parentesco.put("ideTipoRelTer", Integer.parseInt(ideTipoRelTer));
		parentesco.put("asegurados",asegurado);
		return parentesco;
	}
	JSONObject setParentescocony(String ideTipoRelTercony, JSONArray asegurado){
		JSONObject parentesco = new JSONObject();
		parentesco.put("ideTipoRelTer", Integer.parseInt(ideTipoRelTercony));
		parentesco.put("asegurados",asegurado);
		return parentesco;
	}
	JSONObject setAsegurado(JSONArray DPasegurado, JSONArray Componente){
		JSONObject asegurado = new JSONObject();
		asegurado.put("datosParticulares",DPasegurado);
		asegurado.put("componentes",Componente);
		return asegurado;
	}
	
	JSONObject setDatoParticularAseg(String nombre, String descripcion){
		JSONObject datoParticularAseg = new JSONObject();		
		datoParticularAseg.put("nombre",nombre);
		datoParticularAseg.put("descripcion",descripcion);
		return datoParticularAseg;
	}
	
	/**
	 * ideComp must parse as an int; a failure here is what GenerarDatosParticularesComponente
	 * turns into its IllegalArgumentException.
	 */
	JSONObject setComponentes(String ideComp,JSONArray DPComponente){
		JSONObject componentes = new JSONObject();		
		componentes.put("ideComp",Integer.parseInt(ideComp));
		componentes.put("datosParticulares",DPComponente);
		return componentes;
	}
	
	JSONArray setDPComponentes(String nombre  , String descripcion) {
		
		JSONArray datoParticularesComp = new JSONArray();
		JSONObject objdatoParticularesComp = new JSONObject();

		objdatoParticularesComp.put("nombre",nombre);
		objdatoParticularesComp.put("descripcion",descripcion);
		
		// JSONArray.put returns the array it was called on, so the result is a one-element array
		// holding the nombre/descripcion object.
		return datoParticularesComp.put(objdatoParticularesComp);
	}
	
}
