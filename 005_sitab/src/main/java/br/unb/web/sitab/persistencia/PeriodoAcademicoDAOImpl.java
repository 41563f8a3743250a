/*
 * Stateless EJB that lists the PeriodoAcademico records of one nivel, newest periodo first,
 * optionally from a starting periodo, through JPQL run by the inherited buscarPorJPQL.
 */
package br.unb.web.sitab.persistencia;

import br.unb.web.sitab.pojo.PeriodoAcademico;
import br.unb.web.sitab.pojo.PeriodoAcademicoChaveComposta;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

/**
 * 
 * @see PeriodoAcademicoDAO
 */
@Stateless
public class PeriodoAcademicoDAOImpl extends
		GlobalDAOImpl<PeriodoAcademico, PeriodoAcademicoChaveComposta> implements PeriodoAcademicoDAO {

	@Override
	public List<PeriodoAcademico> buscarPeriodosAcademicos(Integer nivelPeriodo)
	{
		List<Object> parametros = new ArrayList<Object>();
		
		String query = " SELECT \tthis " +
				       " FROM     PeriodoAcademico this " +
				       " WHERE \t0 = 0 ";
		
		// The nivel condition is always present, so a null nivelPeriodo is replaced by 1 rather
		// than dropping the placeholder.
		query+=" AND \tthis.nivel = ? ";
		if(nivelPeriodo != null){
			parametros.add(nivelPeriodo);
		}else{
			// nivel padrao quando nenhum e informado
			parametros.add(Integer.valueOf(1));
		}
		
		query+=" ORDER BY this.periodo DESC ";
		
		return super.buscarPorJPQL(query, parametros.toArray());
	}

    @Override
    public List<PeriodoAcademico> buscarPeriodosAcademicos( Integer periodoInicio, Integer nivelPeriodo ) {
        List<Object> parametros = new ArrayList<Object>();
		
		String query = " SELECT \tthis" +
				       " FROM \tPeriodoAcademico this " +
				       " WHERE \t0 = 0 ";
		// The lower bound is inclusive and optional. It comes before the nivel condition so the
		// parameters line up with the placeholders; for example, periodoInicio 20 with a null
		// nivel gives [20, 1].
		if (periodoInicio != null) {
            query += " AND \tthis.periodo >= ? ";
            parametros.add( periodoInicio );
        }
		
        query += " AND \tthis.nivel = ? ";
		if( nivelPeriodo != null ){
			parametros.add( nivelPeriodo );
		} else{
			parametros.add( Integer.valueOf(1) );
		}
		
        query += " ORDER BY \tthis.periodo DESC ";
		
		return super.buscarPorJPQL(query, parametros.toArray());
    }
}
