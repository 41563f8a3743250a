package br.unb.web.pessoa.persistencia;

import br.unb.web.pessoa.pojo.Representante;

import java.util.List;

import javax.ejb.Stateless;

/**
 * Data Access Object, incorpora le a base de dados a fim de se ter acesso aos
 * dados nela contidos.<br>
 * Classe de persistencia Representantes <br>
 * Adiciona 'especifica' Representantes aos acessos de GlobalDAOImpl
 * 
 *
 * @see GlobalDAOImpl
 * @see Representante
 * @see RepresentanteDAO
 */
@Stateless(name = "RepresentantePessoaLibDAOImpl")
public class RepresentanteDAOImpl extends GlobalDAOImpl<Representante, Integer> 
												   implements  RepresentanteDAO {

	@Override
	public List<Representante> buscarRepresentantes(int codigoPessoaJuridica) {
		String jpql = "SELECT rep FROM Representante rep WHERE rep.codigoPesJuridica = ?";
		return super.buscarPorJPQL(jpql, new Object[] {codigoPessoaJuridica});
	}

	@Override
	public List<Representante> buscarPeloCodigoPJ(int codigoPessoaJuridica) {
		String jpql = "SELECT rep FROM Representante rep  WHERE rep.codigoPesJuridica = ?";
		List<Representante> lista = super.buscarPorJPQL(jpql, new Object[] {codigoPessoaJuridica});
		
		// No match yields null rather than an empty list, so callers must test for null.
		// buscarRepresentantes runs the same query but returns the list as received.
		if (lista.isEmpty()){
			return null;
		}
		else
			return lista;
	}

}
