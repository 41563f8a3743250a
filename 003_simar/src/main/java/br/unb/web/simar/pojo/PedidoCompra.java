package br.unb.web.simar.pojo;

import br.unb.fast.core.annotation.tipo.CNPJ;
import br.unb.fast.core.annotation.tipo.CPF;
import br.unb.fast.core.annotation.tipo.Data;
import br.unb.fast.core.annotation.tipo.Email;
import br.unb.fast.core.annotation.tipo.Lista;
import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.annotation.tipo.TextArea;
import br.unb.fast.core.camada.persistencia.AbstractPojo;
import br.unb.fast.core.sca.vo.UsuarioVO;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * PedidoCompra - Representa o pedido de Compra.
 */
@Entity
@Table(name = "PedidoCompra")
public class PedidoCompra extends AbstractPojo implements Serializable {

    /**
     * Keep this value fixed so that previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = -4219183384466607863L;

    /**
     * The database assigns the key on insert, so codigo is null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "idPedidoCompra", unique = true, nullable = false)
    @Text(label = "Codigo")
    private Integer codigo;

    @Column(name = "CCusto", nullable = false)
    @Lista(nome = "TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS", label = "Centro de Custo", obrigatorio = true)
    private String CCusto;

    @Column(name = "Exercicio", nullable = false)
    @Text(label = "Exercício", maxlength = 4, size = 5, obrigatorio = true)
    private Integer exercicio;

    /** Ano atual para pesquisa. Usado no campo exercicio da aba de pesquisa. */
    @Transient
    @Text(label = "Exercício", maxlength = 4, size = 5)
    private Integer exercicio_pesquisa = Calendar.getInstance().get(Calendar.YEAR);

    @Column(name = "numero", nullable = false)
    @Text(label = "Número do Pedido", maxlength = 10, size = 8, obrigatorio = true)
    private Integer numero;

    @Column(name = "DataPedido", nullable = false)
    @Data(label = "Data do Pedido", formato = Data.TipoData.DATA, obrigatorio = true)
    @Temporal(TemporalType.DATE)
    private Date dataPedido;

    @Column(name = "CCComprador", nullable = false)
    @Lista(nome = "TABELA_CC_COMPRADOR", label = "Unidade de Compra", radio = true, obrigatorio = true)
    private String CCComprador = "320"; // valor de DCO para ser default
    
    /**
     * The column mapping admits null even though the field is flagged obrigatorio. Code reading
     * stored rows must therefore accept null here and in the other nullable columns below.
     */
    @Column(name = "idGrupoMaterial", nullable = true)
    @Lista(nome = "TABELA_GRUPO_MATERIAL", label = "Grupo do Material", obrigatorio = true)
    private Integer grupoMaterial;
    
    @Column(name = "EmailResp", nullable = true)
    @Email(label = "E-mail do responsável", obrigatorio = true)
    private String emailResp;

    @Column(name = "MatResp", nullable = true)
    @Text(label = "Matrícula", size = 11, obrigatorio = true)
    private String matResp;

    @Column(name = "Telefone", nullable = true)
    @Text(label = "Telefone", obrigatorio = true, mascara = "?(99) 9999-9999", maxlength = 14)
    private String telefone;

    @Column(name = "ComplementoResp", nullable = true)
    @TextArea(label = "Informações Complementares", maxlength = 4000, cols = 130, rows = 25)
    private String complementoResp;

    @Column(name = "Justificativa", nullable = true)
    @TextArea(label = "Justificativa", maxlength = 4000, cols = 130, rows = 25, obrigatorio = true)
    private String justificativa;

    @Column(name = "OptDespesa", nullable = true)
    @Lista(nome = "TABELA_TIPODESPESA", label = "Tipo de Despesa", radio = true, obrigatorio = true)
    private Integer optDespesa;
    
    /**
     * The stored value is a String. fonteRecursoInt below is a separate transient Integer; the
     * business bean copies its code here on insert and update.
     */
    @Column(name = "FonteRecurso", nullable = true)
    private String fonteRecurso;
    
    /**
     * This field is not persisted. Its value lives only as long as the instance does.
     */
    @Transient
    private Integer fonteRecursoInt; // verificar se tem mais alguma utilização do campo, numero apenas.

    @Column(name = "TipoCompra", nullable = true)
    @Lista(nome = "TABELA_TIPOCOMPRA", label = "Tipo de Compra", radio = true, obrigatorio = true)
    private Integer tipoCompra;

    @Column(name = "Destinacao", nullable = true)
    @Lista(nome = "TABELA_DESTINACAO", label = "Destinação", radio = true, obrigatorio = true)
    private Integer destinacao;

    @Column(name = "NumeroProjeto", nullable = true)
    @Text(label = "Número do Projeto", size = 26, maxlength = 10)
    private String numeroProjeto;

    @Column(name = "DadosProjeto", nullable = true)
    @TextArea(label = "Dados do Projeto", maxlength = 4000, cols = 130, rows = 25)
    private String dadosProjeto;

    @Column(name = "Repasse", nullable = true)
    @Lista(nome = "TABELA_SIMNAO", label = "Repasse", radio = true)
    private Integer repasse;

    @Column(name = "ND", nullable = true)
    @Text(label = "Número da Nota de Dotação", size = 10)
    private String nd;
    
    @Column(name = "UnBDoc", nullable = true)
    @Text(label = "UnBDoc", size = 10, alteracao = false, inclusao = false)
    private String unbDoc;
    
    /**
     * Not persisted and never derived from unbDoc in this class, so it is empty unless set
     * explicitly.
     */
    @Transient
    @Text(label = "UnBDoc", size = 10)
    private String unbDocFormatado;
    
    @Column(name = "TipoUso", nullable = true)
    @Lista(nome = "TABELA_TIPOUSO", label = "Tipo de Uso", radio = true)
    private Integer tipoUso;
    
    /**
     * The column holds at most 12 characters, while the form annotation sets no maxlength of its
     * own.
     */
    @Column(name = "Memorando", nullable = true, length = 12)
    @Text(label = "Memorando", obrigatorio = true)
    private String memorando;

    /**
     * Codes read by the methods below: 0 or null means in request, 1 concluded, 2 forwarded, 3 in
     * processing, 4 finished, and 9 cancelled.
     */
    @Column(name = "Situacao", nullable = false)
    private Integer situacao;
    
    // --------------------- combos para montar a string completa do UnBDoc
    
    @Transient
    @Text(label = "UnBDoc", size = 10, maxlength = 11, obrigatorio = false)
    private Integer docNumero;
    
    @Transient
    @Text(label = "Ano", size = 5, maxlength = 4, obrigatorio = false)
    private Integer docAno;

    // ---------------------- atributos usados para montar ND

    @Transient
    @CPF(label = "CPF")
    private String cpf;

    @Transient
    @CNPJ(label = "CNPJ")
    private String cnpj;

    @Transient
    @Text(label = "Nome da Pessoa", size = 40)
    private String nomePessoa;

    @Transient
    @Lista(nome = "TABELA_TIPOSERVIDOR", label = "Tipo de Servidor", radio = true)
    private String tipoServidor;

    @Transient
    @Text(size = 4, maxlength = 4)
    private Integer ndParte1;

    @Transient
    @Text(size = 2, maxlength = 2)
    private String ndParte2;

    @Transient
    @Text(size = 6, maxlength = 6)
    private String ndParte3;

    @Transient
    private Integer pesCodigoPessoa;

    /**
     * Transient, so the current user is never written with the order and must be set again on each
     * freshly loaded instance.
     */
    @Transient
    private UsuarioVO usuarioAtual;
    
    @Transient
    private String perfil;
    
    @Transient
    @Text(label = "Ano do Memorando", size = 5, maxlength = 4, obrigatorio = true)
    private Integer anoMemorando;
    
	@Transient
	private String descFonteRecurso;
	
	/**
	 * Transient with a default of 100. It is not stored with the order.
	 */
	@Transient
	private Integer topRegistros = 100;

    /*
     * ---------------------------------------------------------------- OPERAÇÕES
     */

    // ---------------- INICIO - Getters and setters --------------------

    /**
     * @return the codigo.
     */
    public Integer getCodigo() {
        return codigo;
    }

    /**
     * @param codigo
     *            the codigo to set.
     */
    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    /**
     * @return the CCusto.
     */
    public String getCCusto() {
        return CCusto;
    }

    /**
     * @param cCusto
     *            the CCusto to set.
     */
    public void setCCusto(String cCusto) {
        CCusto = cCusto;
    }

    /**
     * @return the exercicio.
     */
    public Integer getExercicio() {
        return exercicio;
    }

    /**
     * @param exercicio
     *            the exercicio to set.
     */
    public void setExercicio(Integer exercicio) {
        this.exercicio = exercicio;
    }

    /**
     * @return the numero.
     */
    public Integer getNumero() {
        return numero;
    }

    /**
     * @param numero
     *            the numero to set.
     */
    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    /**
     * @return the dataPedido.
     */
    public Date getDataPedido() {
        return dataPedido;
    }

    /**
     * @param dataPedido
     *            the dataPedido to set.
     */
    public void setDataPedido(Date dataPedido) {
        this.dataPedido = dataPedido;
    }

    /**
     * @return the cCComprador.
     */
    public String getCCComprador() {
        return CCComprador;
    }

    /**
     * @param cCComprador
     *            the cCComprador to set.
     */
    public void setCCComprador(String cCComprador) {
        CCComprador = cCComprador;
    }

    /**
     * @return the emailResp.
     */
    public String getEmailResp() {
        return emailResp;
    }

    /**
     * @param emailResp
     *            the emailResp to set.
     */
    public void setEmailResp(String emailResp) {
        this.emailResp = emailResp;
    }

    /**
     * @return the matResp.
     */
    public String getMatResp() {
        return matResp;
    }

    /**
     * @param matResp
     *            the matResp to set.
     */
    public void setMatResp(String matResp) {
        this.matResp = matResp;
    }

    /**
     * @return the telefone.
     */
    public String getTelefone() {
        return telefone;
    }

    /**
     * @param telefone
     *            the telefone to set.
     */
    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    /**
     * @return the complementoResp.
     */
    public String getComplementoResp() {
        return complementoResp;
    }

    /**
     * @param complementoResp
     *            the complementoResp to set.
     */
    public void setComplementoResp(String complementoResp) {
        this.complementoResp = complementoResp;
    }

    /**
     * @return the justificativa.
     */
    public String getJustificativa() {
        return justificativa;
    }

    /**
     * @param justificativa
     *            the justificativa to set.
     */
    public void setJustificativa(String justificativa) {
        this.justificativa = justificativa;
    }

    /**
     * @return the optDespesa.
     */
    public Integer getOptDespesa() {
        return optDespesa;
    }

    /**
     * @param optDespesa
     *            the optDespesa to set.
     */
    public void setOptDespesa(Integer optDespesa) {
        this.optDespesa = optDespesa;
    }

    /**
     * @return the fonteRecurso.
     */
    public String getFonteRecurso() {
        return fonteRecurso;
    }

    /**
     * @param fonteRecurso
     *            the fonteRecurso to set.
     */
    public void setFonteRecurso(String fonteRecurso) {
        this.fonteRecurso = fonteRecurso;
    }

    /**
     * @return the tipoCompra.
     */
    public Integer getTipoCompra() {
        return tipoCompra;
    }

    /**
     * @param tipoCompra
     *            the tipoCompra to set.
     */
    public void setTipoCompra(Integer tipoCompra) {
        this.tipoCompra = tipoCompra;
    }

    /**
     * @return the destinacao.
     */
    public Integer getDestinacao() {
        return destinacao;
    }

    /**
     * @param destinacao
     *            the destinacao to set.
     */
    public void setDestinacao(Integer destinacao) {
        this.destinacao = destinacao;
    }

    /**
     * @return the numeroProjeto.
     */
    public String getNumeroProjeto() {
        return numeroProjeto;
    }

    /**
     * @param numeroProjeto
     *            the numeroProjeto to set.
     */
    public void setNumeroProjeto(String numeroProjeto) {
        this.numeroProjeto = numeroProjeto;
    }

    /**
     * @return the dadosProjeto.
     */
    public String getDadosProjeto() {
        return dadosProjeto;
    }

    /**
     * @param dadosProjeto
     *            the dadosProjeto to set.
     */
    public void setDadosProjeto(String dadosProjeto) {
        this.dadosProjeto = dadosProjeto;
    }

    /**
     * @return the repasse.
     */
    public Integer getRepasse() {
        return repasse;
    }

    /**
     * @param repasse
     *            the repasse to set.
     */
    public void setRepasse(Integer repasse) {
        this.repasse = repasse;
    }

    /**
     * @return the nd.
     */
    public String getNd() {
        return nd;
    }

    /**
     * @param nd
     *            the nd to set.
     */
    public void setNd(String nd) {
        this.nd = nd;
    }

    /**
     * @return the unbDoc.
     */
    public String getUnbDoc() {
        return unbDoc;
    }

    /**
     * @param unbDoc
     *            the unbDoc to set.
     */
    public void setUnbDoc(String unbDoc) {
        this.unbDoc = unbDoc;
    }

    /**
     * @return the docNumero.
     */
    public Integer getDocNumero() {
        return docNumero;
    }

    /**
     * @param docNumero
     *            the docNumero to set.
     */
    public void setDocNumero(Integer docNumero) {
        this.docNumero = docNumero;
    }

    /**
     * @return the docAno.
     */
    public Integer getDocAno() {
        return docAno;
    }

    /**
     * @param docAno
     *            the docAno to set.
     */
    public void setDocAno(Integer docAno) {
        this.docAno = docAno;
    }

    /**
     * @return the nomePessoa.
     */
    public String getNomePessoa() {
        return nomePessoa;
    }

    /**
     * @param nomePessoa
     *            the nomePessoa to set.
     */
    public void setNomePessoa(String nomePessoa) {
        this.nomePessoa = nomePessoa;
    }

    /**
     * @return the tipoServidor.
     */
    public String getTipoServidor() {
        return tipoServidor;
    }

    /**
     * @param tipoServidor
     *            the tipoServidor to set.
     */
    public void setTipoServidor(String tipoServidor) {
        this.tipoServidor = tipoServidor;
    }

    // ---------------- FIM - Getters and setters -------------------

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object otherObject) {
        if (otherObject == this) {
            return true;
        }
        if ((otherObject == null) || !(otherObject instanceof PedidoCompra)) {
            return false;
        }
        PedidoCompra other = (PedidoCompra) otherObject;
        boolean equalsResult = true;
        // Equality rests only on getDenominacao(). codigo and every other field are ignored, so
        // two orders whose denominacao is equal, or both null, compare equal even if they are
        // different rows.
        equalsResult = equalsResult && (this.getDenominacao() != null
                ? this.getDenominacao().equals(other.getDenominacao())
                : (this.getDenominacao() == null && other.getDenominacao() == null));
        return equalsResult;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hashValue = 0;
        int prime = 31;
        // With a single field this reduces to the denominacao hash itself (31 * 0 + h = h), or 0
        // when it is null. It must stay in step with equals and use the same field.
        hashValue = prime * hashValue + (getDenominacao() != null ? getDenominacao().hashCode() : 0);
        return hashValue;
    }

    /**
     * Descrição do pedido a partir da denominacao.
     * @return string com a denominacao.
     */
    @Override
    public String toString() {
        // Only denominacao is shown here, which is the same field used for equality.
        return "tabela = Pedido " + ", denominacao = " + (getDenominacao() == null ? "null" : getDenominacao().toString());
    }
    
    /**
     * @return the tipoUso.
     */
    public Integer getTipoUso() {
        return tipoUso;
    }

    /**
     * @param tipoUso the tipoUso to set.
     */
    public void setTipoUso(Integer tipoUso) {
        this.tipoUso = tipoUso;
    }


    /**
     * @return the memorando.
     */
    public String getMemorando() {
        return memorando;
    }

    /**
     * @param memorando the memorando to set.
     */
    public void setMemorando(String memorando) {
        this.memorando = memorando;
    }

    
    /**
     * @param unbDocFormatado the unbDocFormatado to set
     */
    public void setUnbDocFormatado(String unbDocFormatado) {
        this.unbDocFormatado = unbDocFormatado;
    }

    
    /**
     * @return the unbDocFormatado
     */
    public String getUnbDocFormatado() {
        return unbDocFormatado;
    }
    
    /*
     * --------------------------------------------------------------- MÉTODOS DE NEGÓCIO
     */

    /**
     * @return the dataPedido Formatada
     */
    public String getDataPedidoFormatado() {
        if (this.getDataPedido() != null) {
            // A new SimpleDateFormat is built on each call because instances of that class are not
            // safe to share between threads. The output is a two-digit day and month and a
            // four-digit year, separated by slashes. A null date yields "" rather than null.
            SimpleDateFormat dt = new SimpleDateFormat("dd/MM/yyyy");
            return dt.format(this.getDataPedido());
        } else {
            return "";
        }
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public Integer getNdParte1() {
        return ndParte1;
    }

    public void setNdParte1(Integer ndParte1) {
        this.ndParte1 = ndParte1;
    }

    public String getNdParte2() {
        return ndParte2;
    }

    public void setNdParte2(String ndParte2) {
        this.ndParte2 = ndParte2;
    }

    public String getNdParte3() {
        return ndParte3;
    }

    public void setNdParte3(String ndParte3) {
        this.ndParte3 = ndParte3;
    }

    /**
     * @return the pesCodigoPessoa
     */
    public Integer getPesCodigoPessoa() {
        return pesCodigoPessoa;
    }

    /**
     * @param pesCodigoPessoa the pesCodigoPessoa to set
     */
    public void setPesCodigoPessoa(Integer pesCodigoPessoa) {
        this.pesCodigoPessoa = pesCodigoPessoa;
    }

    /**
     * @return the exercicio_pesquisa
     */
    public Integer getExercicio_pesquisa() {
        return exercicio_pesquisa;
    }

    /**
     * @param exercicio_pesquisa the exercicio_pesquisa to set
     */
    public void setExercicio_pesquisa(Integer exercicio_pesquisa) {
        this.exercicio_pesquisa = exercicio_pesquisa;
    }

    public void setUsuarioAtual(UsuarioVO usuarioAtual) {
        this.usuarioAtual = usuarioAtual;
    }   
    
    /**
     * @return the perfil
     */
    public String getPerfil() {
        return perfil;
    }

    
    /**
     * @param perfil the perfil to set
     */
    public void setPerfil(String perfil) {
        this.perfil = perfil;
    }

    /**
     * @return the usuarioAtual
     */
    public UsuarioVO getUsuarioAtual() {
        return usuarioAtual;
    }

    /**
     * Usado para marcar se pedido foi concluido ou não.
     * @return the concluido
     */
    public Boolean getConcluido() {
        // Only situacao 1 counts as concluded. State 4 ("Finalizado") returns false here.
        if (situacao != null && situacao == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Usado para marcar se pedido foi concluido ou não.
     * @param finalizado
     *            the concluido to set
     */
    public void setConcluido(Boolean finalizado) {
        // A null argument throws NullPointerException when the Boolean is unboxed. Passing false
        // writes 0, which overwrites any other state such as 2, 3, 4 or 9 and makes getSituacaoStr
        // report "Em Solicitação".
        if (finalizado) {
            this.situacao = 1;
        } else {
            this.situacao = 0;
        }
    }

    /**
     * Nome original era fonteRecurso, mas já possuí esse campo pra string, o nome ficou sendo
     * fonteRecursoInt.
     * @return the fonteRecursoInt.
     */
    public Integer getFonteRecursoInt() {
        return fonteRecursoInt;
    }

    /**
     * @param fonteRecursoInt
     *            the fonteRecursoInt to set.
     */
    public void setFonteRecursoInt(Integer fonteRecursoInt) {
        this.fonteRecursoInt = fonteRecursoInt;
    }

    /**
     * @return the situacao.
     */
    public Integer getSituacao() {
        return situacao;
    }

    /**
     * @param situacao the situacao to set.
     */
    public void setSituacao(Integer situacao) {
        this.situacao = situacao;
    }

    /**
     * @return the grupoMaterial.
     */
    public Integer getGrupoMaterial() {
        return grupoMaterial;
    }

    /**
     * @param grupoMaterial the grupoMaterial to set.
     */
    public void setGrupoMaterial(Integer grupoMaterial) {
        this.grupoMaterial = grupoMaterial;
    }

    /**
     * @return the topRegistros.
     */
    public Integer getTopRegistros() {
        return topRegistros;
    }

    /**
     * @param topRegistros the topRegistros to set.
     */
    public void setTopRegistros(Integer topRegistros) {
        this.topRegistros = topRegistros;
    }
    
    /**
     * Gera a string com a descrição do status do pedido.
     * @return descrição da situação
     */
    public String getSituacaoStr() {
        // A null situacao and 0 both read as "Em Solicitação". Codes outside 0-4 and 9 fall
        // through to an empty string, not to null.
        if (situacao != null && situacao != 0) { // não está em solicitação
            if (situacao == 1) { // concluido
                return "Concluído";
            } else if (situacao == 2) { // encaminhado
                return "Encaminhado";
            } else if (situacao == 3) { // em processamento
                return "Em processamento";
            } else if (situacao == 4) {
                return "Finalizado";
            } else if (situacao == 9) { // cancelado
                return "Cancelado";
            } else {
                return "";
            }
        } else {
            return "Em Solicitação";
        }
    }

    /**
     * Do ponto de vista do usuário este pedido está extinguido.
     * @return true se o pedido foi cancelado
     */
    public boolean isExtinto() {
        // Only code 9 is treated as extinct. This must match the "Cancelado" branch of
        // getSituacaoStr.
        if (situacao != null && situacao == 9) {
            return true;
        }
        return false;
    }

    /**
     * @return the anoMemorando.
     */
    public Integer getAnoMemorando() {
        return anoMemorando;
    }

    /**
     * @param anoMemorando the anoMemorando to set.
     */
    public void setAnoMemorando(Integer anoMemorando) {
        this.anoMemorando = anoMemorando;
    }

    /**
     * Returns null for a null code or any code other than 018, 320 and 600. The same three codes
     * are mapped in getSiglaComprador, so a new code has to be added in both places.
     */
    public String getCCCompradorStr() {
    	if (CCComprador != null) {
	    	if ( CCComprador.equals("018") ) {
	    		return "018 - BCE";
	    	} else if (CCComprador.equals("320")) {
	    		return "320 - DCO";
	    	} else if (CCComprador.equals("600")) {
	    		return "600 - PRC";
	    	}
    	} 
    	return null;
    }
    
    /**
     * @return the descFonteRecurso
     */
    public String getDescFonteRecurso() {
        return descFonteRecurso;
    }

    
    /**
     * @param descFonteRecurso the descFonteRecurso to set
     */
    public void setDescFonteRecurso(String descFonteRecurso) {
        // null is stored as "", so after this setter runs the getter never returns null.
        // toUpperCase() without a Locale follows the JVM default locale.
        if (descFonteRecurso != null) {
            this.descFonteRecurso = descFonteRecurso.toUpperCase();
        } else {
            this.descFonteRecurso = "";
        }
    }
    
    
    /**
     * Método gera a sigla a partir do código. 
     * @return sigla da unidade de compra
     */
    public String getSiglaComprador() {
        String siglaComprador = null;
        // Unlike getCCCompradorStr, this throws NullPointerException when CCComprador is null. An
        // unknown code yields "" rather than null.
        if (this.getCCComprador().equals("320")) {
            siglaComprador = "DCO";
        } else if (this.getCCComprador().equals("018")) {
            siglaComprador = "BCE";
        } else if (this.getCCComprador().equals("600")) {
            siglaComprador = "PRC";
        } else {
            siglaComprador = "";
        }
        return siglaComprador;
    }
    
}
