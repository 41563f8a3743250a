package br.unb.web.simcon;

import br.unb.web.simcon.exception.SimconNegocioException;
import br.unb.web.simcon.persistencia.FonteRecursoDAO;
import br.unb.web.simcon.pojo.FonteRecurso;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Bean de teste: grava e lanca SimconNegocioException na mesma transacao.
 */
@Stateless
public class LancaSimconNegocio {

	@EJB
	private FonteRecursoDAO dao;

	public void incluirELancar(FonteRecurso f) {
		dao.incluir(f);
		throw new SimconNegocioException("M1");
	}
}
