/*
 * Persists UnidadeFederacao on the GlobalComExtintoDAOImpl base. It supplies the filter conditions
 * and sort clause for paginated filtering, a combo-box condition hook, and several direct JPQL
 * lookups. Uniqueness is decided by sigla alone: buscarRepetido finds clashing siglas and
 * verificarSeRegistroJaExiste turns that into a boolean.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.GerenciadorParametros;
import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class UnidadeFederacaoDAOImpl extends GlobalComExtintoDAOImpl<UnidadeFederacao, Integer> implements UnidadeFederacaoDAO {

	@Override
    protected void processarFiltrarWhere(UnidadeFederacao current) {

        getGerenciadorParametros().init();

        String denominacao = current.getDenominacao();
        if (denominacao != null && !"".equals(denominacao)) {
        	getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
        }
        if (current.getSigla() != null && !current.getSigla().trim().equals("")) {
        	getGerenciadorParametros().and(" this.sigla like ? ", "%" + current.getSigla() + "%");
        }
        // The region filter needs a region with a non-blank sigla; a null region or sigla is
        // skipped rather than dereferenced, and the match goes through the path
        // this.tbRegiaoBrasil.sigla.
        if (current.getTbRegiaoBrasil() != null && current.getTbRegiaoBrasil().getSigla() != null && !current.getTbRegiaoBrasil().getSigla().trim().equals("")) {
        	getGerenciadorParametros().and(" this.tbRegiaoBrasil.sigla like ? ", "%" + current.getTbRegiaoBrasil().getSigla()+ "%");
        }
        
    }
    
    @Override
    protected String getFiltrarOrderBy(UnidadeFederacao current, Pagina pagina) {
    	String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
    	if(pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
    		if("sigla".equals(pagina.getSortFieldName())) {
    			orderBy = " ORDER BY this.sigla "+orderBy;
    		}
    		else if("denominacao".equals(pagina.getSortFieldName())) {
    			orderBy = " ORDER BY this.denominacao "+orderBy;
    		}
    		else if("estadoTerritorio".equals(pagina.getSortFieldName())) {
    			orderBy = " ORDER BY this.estadoTerritorio "+orderBy;
    		}
    		else if("tbRegiaoBrasil".equals(pagina.getSortFieldName())) {
    			// Sorting on tbRegiaoBrasil orders by the region's sigla, so a descending page
    			// gives " ORDER BY this.tbRegiaoBrasil.sigla DESC".
    			orderBy = " ORDER BY this.tbRegiaoBrasil.sigla "+orderBy;
    		}
    		else {
    			orderBy = " ORDER BY this.extinto "+orderBy;
    		}
    	}
    	else {
    		// Without a sort field the list is sigla ascending regardless of direction;
    		// unrecognised fields fall back to extinto.
    		orderBy = " ORDER BY this.sigla ASC ";
    	}
		return orderBy;    	
    }
	
    @Override
    public List<UnidadeFederacao> buscarRepetido(UnidadeFederacao entidade) {

		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM UnidadeFederacao this WHERE 0 = 0"; 
		
		if (entidade.getCodigo() != null) {
			query = query + " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		
		// Only sigla decides duplicates here, so two entries with the same denominacao but
		// different siglas are both accepted; the sigla must be non-null and is trimmed.
		query = query + " AND (this.sigla = ?)";
		parametros.add(entidade.getSigla().trim());
	    
		return super.buscarPorJPQL(query, parametros.toArray()); 
	}
    
    @Override
    public List<UnidadeFederacao> buscarTodosNaoExtintos(){
    	
    	String query = "SELECT this FROM UnidadeFederacao this WHERE this.extinto = false  order by this.denominacao asc ";
    	return super.buscarPorJPQL(query); 
    }
    
    /**
     * Returns the ascending denominacao clause; buscarTodosOrderBySigla writes its own query and
     * does not use it.
     */
    protected String getBuscarTodosOrderBy(){
		return " order by this.denominacao asc ";
	}
    
    @Override
    public UnidadeFederacao BuscarPorSigla(String sigla){
    	
    	List<Object> parametros = new ArrayList<Object>();
    	parametros.add(sigla);
    	// The sigla is matched exactly and untrimmed; with several matches the first one returned
    	// is kept, and no match gives null.
    	String query = "SELECT this FROM UnidadeFederacao this WHERE this.sigla = ?";
    	List<UnidadeFederacao> resultado = this.buscarPorJPQL(query, parametros.toArray());
    	
    	if(resultado.size() > 0)
    		return resultado.get(0);
    	else
    		return null;
    }
    
    /**
	 * Busca todas as unidades da federação ordenadas por sigla.
	 */
    @Override
    public List<UnidadeFederacao> buscarTodosOrderBySigla() {
        String query;
        
        query = "SELECT this FROM UnidadeFederacao this" + " order by this.sigla asc ";

        return buscarPorJPQL(query);
    }
	
	/**
	 * Sobrescrito para processar opções adicionais nos carregamentos dos combobox.
	 */
	@Override
    protected void processarComboWhere(
    		GerenciadorParametros gerenciadorParametros, UnidadeFederacao filtro, String tipoCombo) {
		
		// Only the "estadosNaoExtintos" combo type restricts the list to non-extinct entries; null
		// or any other type adds no condition.
		if(tipoCombo != null && tipoCombo.equals("estadosNaoExtintos")){
			gerenciadorParametros.and("extinto = ?", Boolean.FALSE);
		}
	}
	
	@Override
	public boolean verificarSeRegistroJaExiste(UnidadeFederacao entidade) {
		return buscarRepetido(entidade).size() > 0;
	}
	
}
