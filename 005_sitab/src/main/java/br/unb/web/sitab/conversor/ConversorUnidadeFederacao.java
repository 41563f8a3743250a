/*
 * Converts UnidadeFederacao entities by extending ConversorEntidade. It supplies that base with
 * the injected ManterUnidadeFederacaoNegocio through getNegocios and with a table name through
 * getNome.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterUnidadeFederacaoNegocio;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import javax.inject.Inject;
import javax.inject.Named;

@Named
/**
 * Classe que estende um conversor para Unidade de Federacao
 * 
 * 
 */
public class ConversorUnidadeFederacao extends
        ConversorEntidade<UnidadeFederacao> {

    @Inject
    private ManterUnidadeFederacaoNegocio manterUnidadeFederacaoNegocio;
    
    public static final String TABELA_ESTADOS_TODOS = "estadosTodos";
    public static final String TABELA_ESTADOS_NAOEXTINTOS = "estadosNaoExtintos";
    
    /**
     * Always returns TABELA_ESTADOS_TODOS; the TABELA_ESTADOS_NAOEXTINTOS key declared beside it
     * is never returned by this class.
     */
    public String getNome() {
        return TABELA_ESTADOS_TODOS;
    }
    
    @Override
    public ManterUnidadeFederacaoNegocio getNegocios() {
        return manterUnidadeFederacaoNegocio;
    }

}
