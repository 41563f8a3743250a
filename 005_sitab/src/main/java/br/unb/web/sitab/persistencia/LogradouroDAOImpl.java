/*
 * Stateless DAO for Logradouro, extending GlobalDAOImpl so no extinto filter applies. buscarPorCep
 * builds on buscarPorCepLogradouro, while buscarLogradouros and filtrar search by partial text.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.Logradouro;
import br.unb.web.sitab.vo.BuscarCepVO;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class LogradouroDAOImpl extends GlobalDAOImpl<Logradouro, Integer> implements LogradouroDAO
{

	@Override
	public List<BuscarCepVO> buscarPorCep(String cep) {

		List<BuscarCepVO> resultado = new ArrayList<BuscarCepVO>();
		// The list holds at most one element, wrapping the first match. The bairro, municipio and
		// unidade federacao chain is filled only while each link is non-null, and no match gives
		// an empty list.
		Logradouro logradouro = buscarPorCepLogradouro(cep);
		if (logradouro != null)
		{
			BuscarCepVO retorno = new BuscarCepVO();
			retorno.setLogradouro(logradouro);
			retorno.setBairro(logradouro.getBairro());
			if (logradouro.getBairro() != null){
				retorno.setMunicipio(logradouro.getBairro().getMunicipio());
				if (logradouro.getBairro().getMunicipio() != null){
					retorno.setUnidadeFederacao(logradouro.getBairro().getMunicipio().getTbUnidadeFederacao());
				}
			}
			resultado.add(retorno);

		}

		return resultado;
	}

	@Override
	public Logradouro buscarPorCepLogradouro(String cep) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM Logradouro this WHERE this.cep = ?";
		parametros.add(cep);

		// The query has no ORDER BY, so when one CEP has several rows, which one comes first is
		// not fixed. No rows gives null.
		List<Logradouro> logradouros = super.buscarPorJPQL(query, parametros.toArray());

		if (logradouros != null && logradouros.size() > 0)
		{
			return logradouros.get(0);
		}else
		{
			return null;
		}
	}

	@Override
	public List<Logradouro> buscarLogradouros(String complemento) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM Logradouro this WHERE this.denominacao like ? ";
		// The same "%complemento%" is bound three times, so a match in the street, bairro or
		// municipality denominacao is enough. No match returns null rather than an empty list.
		parametros.add("%"+ complemento + "%");

		query = query + " OR this.Bairro.denominacao like ? ";
		parametros.add("%"+ complemento + "%");

		query = query + " OR this.Bairro.municipio.denominacao like ? ";
		parametros.add("%"+ complemento + "%");

		List<Logradouro> logradouros = super.buscarPorJPQL(query, parametros.toArray());

		if (logradouros != null && logradouros.size() > 0)
		{
			return logradouros;
		}else
		{
			return null;
		}
	}

    @Override
    public Paginador<Logradouro> filtrar(Logradouro logradouro, Pagina pagina) {

        List<Object> parametros = new ArrayList<Object>();

        String query = "SELECT this FROM Logradouro this WHERE this.denominacao like ? ";

        // A null denominacao becomes "%%", matching every Logradouro whose denominacao is not
        // null.
        parametros.add("%"+ (logradouro.getDenominacao() == null ? "" : logradouro.getDenominacao()) + "%");

        return super.buscarPorJPQL(query, pagina, parametros.toArray());
    }
}
