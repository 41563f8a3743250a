/*
 * Stateless bean that runs ElementoDespesa CRUD through the generic base with an injected DAO, and
 * adds a year range check.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.ElementoDespesaDAO;
import br.unb.web.sitab.pojo.ElementoDespesa;

import java.util.Calendar;
import java.util.Date;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterElementoDespesaNegocioImpl extends CrudNegocioEJBImpl<ElementoDespesa> implements ManterElementoDespesaNegocio{

	private static final long serialVersionUID = -5011985520160460470L;
	
	@EJB
	private ElementoDespesaDAO dao;

	@Override
	public ElementoDespesaDAO getDao() {
		return dao;
	}
	
	
	/**
	 * Returns old when its year is after 1961 and no later than the current year, which is read
	 * from the system clock; otherwise returns null. For example, 1961 gives null and 1962 gives
	 * old.
	 */
	public ElementoDespesa ComparaAno(ElementoDespesa old){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		int ano = calendar.get(Calendar.YEAR);
		
		if(old.getAno() > 1961 && old.getAno() <= ano){ 
			return old;			
		}
		else return null;
	}
	
}
