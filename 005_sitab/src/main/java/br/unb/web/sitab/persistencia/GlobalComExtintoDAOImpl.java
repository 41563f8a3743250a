/*
 * Narrows combo-box queries to active rows and orders them by whichever of sigla and denominacao
 * the filter class declares. Both where-builders share one test: the OrgaoInterno entity or any of
 * the three internal-organ combo types is checked on dataFim, and every other case is checked on
 * extinto. processarComboWhereAlteracao also accepts the row whose id it receives, even if that
 * row is inactive.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.AbstractPojo;
import br.unb.fast.core.camada.persistencia.GerenciadorParametros;
import br.unb.web.sitab.pojo.OrgaoInterno;

import java.io.Serializable;

public class GlobalComExtintoDAOImpl<T extends AbstractPojo, ID extends Serializable>
        extends GlobalDAOImpl<T, ID> {

    protected void processarComboWhereInclusao(GerenciadorParametros gerenciadorParametros,
                                               ID conteudoId, T filtro, String tipoCombo) {
        // Internal organs, which have no extinto, and the three internal-organ combo types test
        // dataFim rather than the extinto flag. Every other combo keeps only rows with extinto false.
        if (getClasseEntidade() == OrgaoInterno.class || tipoCombo != null && (tipoCombo.equals("TABELA_ORGAOINTERNO_TODOS")
                || tipoCombo.equals("TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS") || tipoCombo
                .equals("TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS_DATA"))) {
            gerenciadorParametros.append("this.dataFim = null ");
        }
        else {
            gerenciadorParametros.and("extinto = ?", false);
        }

    }

    protected void processarComboWhereAlteracao(
            GerenciadorParametros gerenciadorParametros, ID conteudoId, T filtro,
            String tipoCombo) {
        if (getClasseEntidade() == OrgaoInterno.class || tipoCombo != null && (tipoCombo.equals("TABELA_ORGAOINTERNO_TODOS")
                || tipoCombo.equals("TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS") || tipoCombo
                .equals("TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS_DATA"))) {
            // The parentheses keep the codigoSipes alternative inside the dataFim test, and only a
            // String id adds that alternative.
            gerenciadorParametros.abreParenteses();
            gerenciadorParametros.append("this.dataFim IS NULL");
            if (conteudoId instanceof String) {
                gerenciadorParametros.or("this.codigoSipes = ?", conteudoId);
            }
            gerenciadorParametros.fechaParenteses();

        }
        else {
            gerenciadorParametros.and("extinto = ?", false);

            // An Integer id is matched on the entity's key, which Local names codigoLocal.
            if (conteudoId instanceof Integer) {
                // The key name comes from the JPA metamodel of getClasseEntidade, read through the
                // EntityManager from getEntityManager, so each subclass matches on its own key.
                gerenciadorParametros.or("this." + getEntityManager().getMetamodel()
                        .entity(getClasseEntidade()).getId(Integer.class).getName() + " = ?", conteudoId);
            }
        }

    }

    /**
     * Same rules as GlobalDAOImpl.getComboOrderBy. getDeclaredField throws NoSuchFieldException
     * for any field not declared on the filter's own class, including inherited ones, and each
     * catch falls through to the next rule. With neither field the result is an empty string.
     */
    @Override
    protected String getComboOrderBy(T filtro, String tipoCombo) {
        try {
            if (filtro.getClass().getDeclaredField("sigla") != null
                    && filtro.getClass().getDeclaredField("denominacao") != null) {
                return "ORDER BY this.sigla, this.denominacao";
            }
        } catch (Exception e) {

        }

        try {
            if (filtro.getClass().getDeclaredField("sigla") != null) {
                return "ORDER BY this.sigla";
            }
        } catch (Exception e) {

        }

        try {
            if (filtro.getClass().getDeclaredField("denominacao") != null) {
                return "ORDER BY this.denominacao";
            }
        } catch (Exception e) {

        }

        return "";
    }

}
