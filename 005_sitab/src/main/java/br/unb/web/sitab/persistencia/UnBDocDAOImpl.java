/*
 * Looks up one UnBDoc by number and year on the GlobalDAOImpl base.
 */
package br.unb.web.sitab.persistencia;

import br.unb.web.sitab.pojo.UnBDoc;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class UnBDocDAOImpl extends GlobalDAOImpl<UnBDoc, Integer> implements UnBDocDAO
{	
	@Override
	public UnBDoc buscarUnBDocPorNumeroEAno(Integer numeroUnBDoc, Integer anoUnBDoc) {
		
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM UnBDoc this WHERE 0 = 0"; 
		
		// Each null argument drops its condition; with both null the query matches every UnBDoc.
		if (numeroUnBDoc != null) {
			query = query + " AND this.numero = ?";
			parametros.add(numeroUnBDoc);
		}
		
		if (anoUnBDoc != null) {
			query = query + " AND this.ano = ?";
			parametros.add(anoUnBDoc);
		}
	    
		List<UnBDoc> lista = super.buscarPorJPQL(query, parametros.toArray()); 
		// The query has no ORDER BY, so with several matches the row returned depends on the
		// database; no match gives null.
		return lista.size() > 0 ? lista.get(0) : null;
	}
}
