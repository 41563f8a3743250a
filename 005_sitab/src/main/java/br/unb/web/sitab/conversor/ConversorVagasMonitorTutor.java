/*
 * Converts VagasMonitorTutor entities through ConversorEntidade. It hands the base the injected
 * ManterVagasMonitorTutorNegocio and two fixed strings: a table name from getNome and a code name
 * from getNomeCodigo.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterVagasMonitorTutorNegocio;
import br.unb.web.sitab.pojo.VagasMonitorTutor;

import javax.inject.Inject;
import javax.inject.Named;

@Named
/**
 * Classe que estende um conversor para vagas de monitor e tutor
 * 
 * 
 */
public class ConversorVagasMonitorTutor extends
        ConversorEntidade<VagasMonitorTutor> {

    @Inject
    private ManterVagasMonitorTutorNegocio manterVagasMonitorTutorNegocio;
    
    public static final String TABELA_VAGAS_MONITOR_TUTOR_TODOS = "TABELA_VAGAS_MONITOR_TUTOR_TODOS";
    
    public String getNome() {
        return TABELA_VAGAS_MONITOR_TUTOR_TODOS;
    }
    
    @Override
    public ManterVagasMonitorTutorNegocio getNegocios() {
        return manterVagasMonitorTutorNegocio;
    }

    /**
     * A hard-coded literal, not tied to any constant in this class, so any change to it must be
     * made here by hand.
     */
    public String getNomeCodigo() {
        return "codigoVagasMonitorTutor";
    }

}
