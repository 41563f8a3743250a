/*
 * Stateless CRUD bean for monitor and tutor vacancy records whose validation hook checks the start
 * and end periods and then asks the DAO whether the period overlaps records already stored. A
 * failure in either step throws a business exception, which stops the inclusion or alteration.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.VagasMonitorTutorDAO;
import br.unb.web.sitab.pojo.VagasMonitorTutor;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterVagasMonitorTutorNegocioImpl extends CrudNegocioEJBImpl<VagasMonitorTutor>
		implements ManterVagasMonitorTutorNegocio {

	private static final long serialVersionUID = 6813483854625646986L;

	@EJB
	private VagasMonitorTutorDAO dao;
	
	@Override
	public VagasMonitorTutorDAO getDao() {
		return this.dao;
	}

	@Override
	protected void validacao(VagasMonitorTutor entidade, boolean inclusao) {

		/* Valida consistência do período da coordenação */
		Integer anoInicio;
		Integer anoFim ;
		Integer periodoInicio;
		Integer periodoFim ;
		
			// Periods are integers read as year digits followed by the term, so 20231 gives year
			// 2023 and term 1; a null start throws NullPointerException and fewer than four digits
			// throw StringIndexOutOfBoundsException.
			anoInicio = Integer.parseInt(entidade.getPeriodoInicio().toString().substring(0, 4));
			
			// With no end period, year 9999 and term 9 act as an open end, and the anoFim != 9999
			// test below skips the end range check.
			anoFim= 9999;
			periodoFim= 9;
			if(entidade.getPeriodoFim() != null) {
				anoFim = Integer.parseInt(entidade.getPeriodoFim().toString().substring(0, 4)); 
				periodoFim = Integer.parseInt(entidade.getPeriodoFim().toString().substring(4));
			}
			/* Faixa de anos sistema: 1962 - 2062 */
			periodoInicio = Integer.parseInt(entidade.getPeriodoInicio().toString().substring(4));
		
		// Valid years are 1962 to 2062 and valid terms 0 to 2, so 20233 or 19611 fails with MR73.
		if(		   anoInicio < 1962
				|| anoInicio > 2062
				|| periodoInicio < 0
				|| periodoInicio > 2
				|| ( anoFim != 9999 
					&& (anoFim < 1962 || anoFim > 2062 || periodoFim < 0 || periodoFim > 2   )
					)
			){
				throw new SitabNegocioException("MR73");
		} 
		
		/* Busca interseção desse período com outros já cadastrados */
		List<VagasMonitorTutor> itens = dao.buscarIntersecaoEntrePeriodos(entidade);
		// Any overlapping record, even one, rejects the entity with MN42.
		if (itens.size() == 0) {
			return;
		} else {
			throw new SitabNegocioException("MN42");
		}
	}

}
