package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.OrgaoInterno;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

/*
 * Componente da camada DAO para a entidade OrgaoInterno,
 * que trata das operacoes de persistencia dos atributos da entidade OrgaoInterno
 */
@Local
public interface OrgaoInternoDAO extends IGenericJpaDAO<OrgaoInterno, Integer>
{
    /**
     * Paged filter on denominacao and sigla substrings.
     */
    public abstract Paginador<OrgaoInterno> filtrar( OrgaoInterno orgaoInt, Pagina pagina );

    List<OrgaoInterno> buscarRepetido(OrgaoInterno entidade);

    @Override
    public List<OrgaoInterno> buscarTodos();

    /**
     * Active means dataFim is null; ordered by denominacao.
     */
    public List<OrgaoInterno> buscarTodosAtivos();
	
	/**
	 * Busca pelo código sipes o registro desejado.
	 * @param codigoSipes
	 * @return OrgaoInterno
	 */
    public OrgaoInterno buscarPorCodigoSipes( String codigoSipes );
	
	/**
	 * Busca pelo codigo sipes o registro desejado. Precisa receber a data de referencia. 
	 * @param codigoSipes
	 * @param dataReferencia
	 * @return OrgaoInterno
	 */
    public OrgaoInterno buscarPorCodigoSipes( String codigoSipes,
            Date dataReferencia );

    /**
     * Each item is placed as written in the ORDER BY clause, so items must be JPQL order
     * expressions such as "this.sigla".
     */
    public List<OrgaoInterno> buscarTodosAtivos( List<String> order );

    public List<OrgaoInterno> buscarTodosAtivosOrderByDenominacao();

    /**
     * Returns the first match, or null when nothing matches.
     */
    OrgaoInterno buscarOrgaoInterno(OrgaoInterno entidade);
}
