/*
 * Stateless EJB, registered under its own bean name, that runs Pessoa queries against the
 * SitabPessoaPU persistence unit. It builds a paged JPQL search from the filled fields of a filter
 * Pessoa.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.Pessoa;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless(name="PessoaDAOSitabImpl")
public class PessoaDAOImpl extends GlobalComExtintoDAOImpl<Pessoa, Integer> implements PessoaDAO {

	@PersistenceContext(unitName="SitabPessoaPU")
	private EntityManager emPessoa;
	
	/**
	 * Inherited operations that get their EntityManager here use the SitabPessoaPU context.
	 */
	@Override
	protected EntityManager getEntityManager() {
		return emPessoa;
	}

	@Override
	public Paginador<Pessoa> buscarPessoas(Pessoa entidade, Pagina pagina) {
		List<Object> parametros = new ArrayList<Object>();

		String query = " SELECT this FROM Pessoa this WHERE 0 = 0 ";

		// Passport is matched with LIKE but is neither trimmed nor wrapped in %, so it matches
		// whole values unless the caller supplies wildcards. CPF is matched exactly, and the name
		// is trimmed and matched anywhere.
		if (entidade.getPesPassaporte() != null && !entidade.getPesPassaporte().trim().equals("")) {
			query += " AND this.pesPassaporte LIKE ? ";
			parametros.add(entidade.getPesPassaporte());
		}

		if (entidade.getPesCpf() != null && !entidade.getPesCpf().trim().equals("")) {
			query += " AND this.pesCpf = ? ";
			parametros.add(entidade.getPesCpf());
		}

		if (entidade.getPesNome() != null && !entidade.getPesNome().trim().equals("")) {
			query += " AND this.pesNome LIKE ? ";
			parametros.add("%"+ entidade.getPesNome().trim() +"%");
		}
		query += " ORDER BY this.pesNome ASC ";

		// The Pagina is handed to buscarPorJPQL, which returns the Paginador of results ordered by
		// pesNome.
		return super.buscarPorJPQL(query, pagina, parametros.toArray());
	}

	
}
