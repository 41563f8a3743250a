/*
 * Looks up FonteDados rows by the codigoSistema of their sistema, building positional JPQL and
 * handing execution to the inherited buscarPorJPQL.
 */
package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;
import br.unb.web.siger.pojo.FonteDados;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.inject.Alternative;

@Alternative
public class FonteDadosDAOImpl extends GenericJpaDAO<FonteDados, Integer> implements FonteDadosDAO  {

	@Override
	public List<FonteDados> buscarFonteDadosPorSistema(
			Integer idCodigoSistema) {
		
		ArrayList<Object> parametros = new ArrayList<Object>();
        // The always-true 0 = 0 lets every filter be appended as " AND ...", with each ? bound
        // from parametros in order.
        String query = " SELECT this FROM FonteDados this  "
                        + "WHERE 0 = 0";

        query += " AND this.sistema.codigoSistema = ?";
        parametros.add(idCodigoSistema);

        return super.buscarPorJPQL(query.toString(), parametros.toArray());
	}

}
