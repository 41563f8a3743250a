/*
 * Local EJB contract for LocalizacaoGeografica covering a paged filter, a duplicate check, a full
 * list and a list without extinct rows.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.LocalizacaoGeografica;

import java.util.List;

import javax.ejb.Local;

@Local
public interface LocalizacaoGeograficaDAO extends IGenericJpaDAO< LocalizacaoGeografica, Integer>
{
    public Paginador<LocalizacaoGeografica> filtrar(LocalizacaoGeografica entidade, Pagina pagina);

    public List<LocalizacaoGeografica> buscarRepetido( LocalizacaoGeografica entidade);

    /**
     * Redeclared from the generic DAO; the implementation returns every row ordered by
     * denominacao.
     */
    @Override
    public List<LocalizacaoGeografica> buscarTodos();

    public List<LocalizacaoGeografica> buscarTodosNaoExtintos();
}
